/*
 * Binds the item_video_top_feature_video layout: a ConstraintLayout root holding an inner frame, a
 * play button, a text view and an image. inflate creates the view tree, adds it to a parent if
 * asked, then hands the root to bind. bind checks the four children in a fixed order: frame,
 * button, text, then image. Only when all four are found does it build the holder, whose public
 * final fields callers use directly.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVideoTopFeatureVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoTopFeatureFrame;

  @NonNull
  public final MaterialButton videoTopFeaturePlayBtn;

  @NonNull
  public final TextView videoTopFeaturePurpose;

  @NonNull
  public final AppCompatImageView videoTopFeatureVideoImg;

  private ItemVideoTopFeatureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoTopFeatureFrame,
      @NonNull MaterialButton videoTopFeaturePlayBtn, @NonNull TextView videoTopFeaturePurpose,
      @NonNull AppCompatImageView videoTopFeatureVideoImg) {
    this.rootView = rootView;
    this.videoTopFeatureFrame = videoTopFeatureFrame;
    this.videoTopFeaturePlayBtn = videoTopFeaturePlayBtn;
    this.videoTopFeaturePurpose = videoTopFeaturePurpose;
    this.videoTopFeatureVideoImg = videoTopFeatureVideoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopFeatureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopFeatureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // This keeps bind's cast and lookups pointed at this layout.
    View root = inflater.inflate(R.layout.item_video_top_feature_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopFeatureVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_top_feature_frame;
      // ViewBindings.findChildViewById searches rootView's children, so the frame has to be a
      // descendant of the root, not the root itself.
      ConstraintLayout videoTopFeatureFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoTopFeatureFrame == null) {
        break missingId;
      }

      id = R.id.video_top_feature_play_btn;
      MaterialButton videoTopFeaturePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoTopFeaturePlayBtn == null) {
        break missingId;
      }

      id = R.id.video_top_feature_purpose;
      TextView videoTopFeaturePurpose = ViewBindings.findChildViewById(rootView, id);
      if (videoTopFeaturePurpose == null) {
        break missingId;
      }

      id = R.id.video_top_feature_video_img;
      AppCompatImageView videoTopFeatureVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoTopFeatureVideoImg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to work.
      return new ItemVideoTopFeatureVideoBinding((ConstraintLayout) rootView,
          videoTopFeatureFrame, videoTopFeaturePlayBtn, videoTopFeaturePurpose,
          videoTopFeatureVideoImg);
    }
    // id names the step that broke out. For example, a missing play button yields
    // video_top_feature_play_btn even if the image is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
