/*
 * Wraps the fragment_resident_audio_bar layout: a RelativeLayout root holding two children typed
 * only as View, a title TextView and a play ImageView. The inflate overloads build the tree and
 * leave the lookups to bind. bind finds each of the four children by id and throws, naming the
 * first absent one, so no field is ever null. getRoot returns the RelativeLayout root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentResidentAudioBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id binds. Callers that need a narrower type
   * must cast it themselves.
   */
  @NonNull
  public final View audioPlayingBar;

  @NonNull
  public final View audioPlayingBarBackground;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView playButton;

  private FragmentResidentAudioBarBinding(@NonNull RelativeLayout rootView,
      @NonNull View audioPlayingBar, @NonNull View audioPlayingBarBackground,
      @NonNull TextView audioTitle, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.audioPlayingBar = audioPlayingBar;
    this.audioPlayingBarBackground = audioPlayingBarBackground;
    this.audioTitle = audioTitle;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resident_audio_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in field order. On success the root is cast to RelativeLayout, which throws
   * ClassCastException for any other root type. If audioTitle and playButton were both missing,
   * the error names audioTitle, because the block is left at its check.
   */
  @NonNull
  public static FragmentResidentAudioBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audioPlayingBar;
      View audioPlayingBar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingBar == null) {
        break missingId;
      }

      id = R.id.audioPlayingBarBackground;
      View audioPlayingBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingBarBackground == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new FragmentResidentAudioBarBinding((RelativeLayout) rootView, audioPlayingBar,
          audioPlayingBarBackground, audioTitle, playButton);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
