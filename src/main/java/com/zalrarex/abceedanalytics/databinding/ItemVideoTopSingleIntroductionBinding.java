/*
 * Binds the item_video_top_single_introduction layout, which uses the same shape and ids as the
 * introduction item: a ConstraintLayout root, an image view and the CardView around it. Both
 * inflate overloads create the tree and pass its root to bind. bind looks up the image and then
 * the card, and either returns a holder of final references or throws for the first one that is
 * absent.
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

public final class ItemVideoTopSingleIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoTopIntroductionImg;

  @NonNull
  public final CardView videoTopIntroductionImgContainer;

  private ItemVideoTopSingleIntroductionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVideoTopSingleIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopSingleIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_video_top_single_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopSingleIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_top_introduction_img;
      AppCompatImageView videoTopIntroductionImg = ViewBindings.findChildViewById(rootView, id);
      if (videoTopIntroductionImg == null) {
        break missingId;
      }

      id = R.id.video_top_introduction_img_container;
      // Reached only when the image exists; if the card is the only missing view, the message
      // names video_top_introduction_img_container.
      CardView videoTopIntroductionImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTopIntroductionImgContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemVideoTopSingleIntroductionBinding((ConstraintLayout) rootView,
          videoTopIntroductionImg, videoTopIntroductionImgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
