/*
 * Binds the item_video_top_banner layout, whose root is a ConstraintLayout holding one required
 * image view. inflate creates the views and passes the root to bind. bind finds the image by id
 * and wraps both views in an immutable holder, or throws if the image is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoTopFeatureVideoImg;

  private ItemVideoTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoTopFeatureVideoImg) {
    this.rootView = rootView;
    this.videoTopFeatureVideoImg = videoTopFeatureVideoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_top_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_top_feature_video_img;
      AppCompatImageView videoTopFeatureVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoTopFeatureVideoImg == null) {
        break missingId;
      }

      return new ItemVideoTopBannerBinding((ConstraintLayout) rootView, videoTopFeatureVideoImg);
    }
    // Reached only when the single lookup fails; the image's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
