/*
 * Binds the item_video_content_in_result layout: a ConstraintLayout root with a next overlay, a
 * thumbnail, a title, a total time, a study count and a status icon. inflate creates the view tree
 * and hands the root to bind, which casts it first and then resolves six children by id in a fixed
 * order, throwing with the first id it cannot find. mainFrame and the private rootView are one
 * instance, so getRoot and mainFrame return the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoContentInResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind casts the root view to fill it.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  /**
   * Must be a LinearLayout or subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout videoContentNextOverlay;

  @NonNull
  public final TextView videoContentStudyCount;

  /**
   * Plain ImageView here, unlike the AppCompatImageView that ItemVideoContentBinding expects for
   * the same id, so any ImageView subclass passes.
   */
  @NonNull
  public final ImageView videoContentStudyStatusIcon;

  @NonNull
  public final ImageView videoContentThumbnail;

  @NonNull
  public final TextView videoContentTitle;

  @NonNull
  public final TextView videoContentTotalTime;

  private ItemVideoContentInResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainFrame, @NonNull LinearLayout videoContentNextOverlay,
      @NonNull TextView videoContentStudyCount, @NonNull ImageView videoContentStudyStatusIcon,
      @NonNull ImageView videoContentThumbnail, @NonNull TextView videoContentTitle,
      @NonNull TextView videoContentTotalTime) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.videoContentNextOverlay = videoContentNextOverlay;
    this.videoContentStudyCount = videoContentStudyCount;
    this.videoContentStudyStatusIcon = videoContentStudyStatusIcon;
    this.videoContentThumbnail = videoContentThumbnail;
    this.videoContentTitle = videoContentTitle;
    this.videoContentTotalTime = videoContentTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoContentInResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params until it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoContentInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, since attach is always false at this call.
    View root = inflater.inflate(R.layout.item_video_content_in_result, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoContentInResultBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      // The overlay is checked first, so if it and any later id are both missing, the message
      // names video_content_next_overlay.
      id = R.id.video_content_next_overlay;
      LinearLayout videoContentNextOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentNextOverlay == null) {
        break missingId;
      }

      id = R.id.video_content_study_count;
      TextView videoContentStudyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentStudyCount == null) {
        break missingId;
      }

      id = R.id.video_content_study_status_icon;
      ImageView videoContentStudyStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentStudyStatusIcon == null) {
        break missingId;
      }

      id = R.id.video_content_thumbnail;
      ImageView videoContentThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentThumbnail == null) {
        break missingId;
      }

      id = R.id.video_content_title;
      TextView videoContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentTitle == null) {
        break missingId;
      }

      id = R.id.video_content_total_time;
      TextView videoContentTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentTotalTime == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; after the cast above this one cannot fail.
      return new ItemVideoContentInResultBinding((ConstraintLayout) rootView, mainFrame,
          videoContentNextOverlay, videoContentStudyCount, videoContentStudyStatusIcon,
          videoContentThumbnail, videoContentTitle, videoContentTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only video_content_total_time missing, id still holds that value after the
    // last check and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
