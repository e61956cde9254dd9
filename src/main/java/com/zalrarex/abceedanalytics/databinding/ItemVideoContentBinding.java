/*
 * Binds the item_video_content layout: a ConstraintLayout root with a download button, thumbnail,
 * title, total time and its frame, and a study count with a status icon. inflate creates the view
 * tree and calls bind, which casts the root first and then looks up six children in a fixed order,
 * throwing with the first id it cannot find. The public itemVideoContent and the private rootView
 * are one object, so getRoot and that field return the same view. All fields are final and set
 * only through the private constructor that bind calls.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuDownloadButton;

public final class ItemVideoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemVideoContent;

  /**
   * bind casts to VideoMenuDownloadButton, so the layout must declare that class or a subclass
   * under video_content_download_btn or the cast throws ClassCastException.
   */
  @NonNull
  public final VideoMenuDownloadButton videoContentDownloadBtn;

  @NonNull
  public final TextView videoContentStudyCount;

  /**
   * AppCompatImageView here, unlike the plain ImageView used for the same id in
   * ItemVideoContentInResultBinding, so this layout must provide the AppCompat type or a subclass.
   */
  @NonNull
  public final AppCompatImageView videoContentStudyStatusIcon;

  @NonNull
  public final ImageView videoContentThumbnail;

  @NonNull
  public final TextView videoContentTitle;

  @NonNull
  public final TextView videoContentTotalTime;

  /**
   * Plain View, so any view class is accepted under video_content_total_time_frame with no cast.
   */
  @NonNull
  public final View videoContentTotalTimeFrame;

  private ItemVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoContent,
      @NonNull VideoMenuDownloadButton videoContentDownloadBtn,
      @NonNull TextView videoContentStudyCount,
      @NonNull AppCompatImageView videoContentStudyStatusIcon,
      @NonNull ImageView videoContentThumbnail, @NonNull TextView videoContentTitle,
      @NonNull TextView videoContentTotalTime, @NonNull View videoContentTotalTimeFrame) {
    this.rootView = rootView;
    this.itemVideoContent = itemVideoContent;
    this.videoContentDownloadBtn = videoContentDownloadBtn;
    this.videoContentStudyCount = videoContentStudyCount;
    this.videoContentStudyStatusIcon = videoContentStudyStatusIcon;
    this.videoContentThumbnail = videoContentThumbnail;
    this.videoContentTitle = videoContentTitle;
    this.videoContentTotalTime = videoContentTotalTime;
    this.videoContentTotalTimeFrame = videoContentTotalTimeFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match it; attach is left to the next step.
    View root = inflater.inflate(R.layout.item_video_content, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoContentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout itemVideoContent = (ConstraintLayout) rootView;

      // The six lookups run in this order and stop at the first miss; for example, if both
      // video_content_title and video_content_total_time are absent, the message names
      // video_content_title because it is checked earlier.
      id = R.id.video_content_download_btn;
      VideoMenuDownloadButton videoContentDownloadBtn = (VideoMenuDownloadButton) ViewBindings.findChildViewById(rootView, id);
      if (videoContentDownloadBtn == null) {
        break missingId;
      }

      id = R.id.video_content_study_count;
      TextView videoContentStudyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoContentStudyCount == null) {
        break missingId;
      }

      id = R.id.video_content_study_status_icon;
      AppCompatImageView videoContentStudyStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.video_content_total_time_frame;
      View videoContentTotalTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoContentTotalTimeFrame == null) {
        break missingId;
      }

      return new ItemVideoContentBinding((ConstraintLayout) rootView, itemVideoContent,
          videoContentDownloadBtn, videoContentStudyCount, videoContentStudyStatusIcon,
          videoContentThumbnail, videoContentTitle, videoContentTotalTime,
          videoContentTotalTimeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, taken from the id value left
    // set when the block was exited.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
