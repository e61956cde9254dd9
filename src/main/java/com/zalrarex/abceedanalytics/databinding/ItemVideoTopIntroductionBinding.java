/*
 * Binds the item_video_top_introduction layout: a ConstraintLayout root with an image view and the
 * CardView that contains it. Callers reach it through either inflate overload or by calling bind
 * on an already inflated view. Every path ends in bind, which resolves both ids in order and
 * either returns a holder of final references or throws.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoTopIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoTopIntroductionImg;

  @NonNull
  public final CardView videoTopIntroductionImgContainer;

  private ItemVideoTopIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoTopIntroductionImg,
      @NonNull CardView videoTopIntroductionImgContainer) {
    this.rootView = rootView;
    this.videoTopIntroductionImg = videoTopIntroductionImg;
    this.videoTopIntroductionImgContainer = videoTopIntroductionImgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached, and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_top_introduction, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent is only allowed when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_top_introduction_img;
      // The image is checked before its container, so if both are absent the error names
      // video_top_introduction_img.
      AppCompatImageView videoTopIntroductionImg = ViewBindings.findChildViewById(rootView, id);
      if (videoTopIntroductionImg == null) {
        break missingId;
      }

      id = R.id.video_top_introduction_img_container;
      CardView videoTopIntroductionImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTopIntroductionImgContainer == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVideoTopIntroductionBinding((ConstraintLayout) rootView,
          videoTopIntroductionImg, videoTopIntroductionImgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
