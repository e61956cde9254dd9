/*
 * Binds the player layout that combines a VideoView, a custom SeekBarView and a custom
 * VideoControllerView under a RelativeLayout root, which is also exposed as baseView. inflate
 * creates the tree and calls bind, and bind finds the three children by id and throws an exception
 * naming the first one missing. Each lookup result is assigned to a typed local, so the view
 * classes declared in the layout have to match these types.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.video.views.SeekBarView;
import com.zalrarex.abceedanalytics.presentation.video.views.VideoControllerView;

public final class VideoPlayerWithControllerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final SeekBarView seekbar;

  @NonNull
  public final VideoControllerView videoControllerView;

  @NonNull
  public final VideoView videoPlayer;

  private VideoPlayerWithControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull SeekBarView seekbar,
      @NonNull VideoControllerView videoControllerView, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.seekbar = seekbar;
    this.videoControllerView = videoControllerView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerWithControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerWithControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is this layout's own root view; parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.video_player_with_controller_view, parent, false);
    if (attachToParent) {
      // Must not be reached with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerWithControllerViewBinding bind(@NonNull View rootView) {
    // baseView is the root itself, not a child, so it needs no lookup and cannot be missing.
    RelativeLayout baseView = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBarView seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Lookup order decides which missing view is reported: the seekbar first, then the
      // controller, then the player.
      id = R.id.video_controller_view;
      VideoControllerView videoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerView == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new VideoPlayerWithControllerViewBinding((RelativeLayout) rootView, baseView, seekbar,
          videoControllerView, videoPlayer);
    }
    // id holds whichever of the three ids failed, for example R.id.video_player when only the
    // VideoView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
