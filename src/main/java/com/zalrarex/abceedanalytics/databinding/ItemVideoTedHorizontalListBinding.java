/*
 * Binds the item_video_ted_horizontal_list layout to typed fields: a MaterialCardView root, one
 * background View and two image views. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. If every child is found, bind builds a holder of final
 * references; otherwise it throws, naming the first id it could not find. Callers keep the
 * returned object and read its public fields instead of repeating the lookups.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoTedHorizontalListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View videoBg;

  @NonNull
  public final AppCompatImageView videoImg;

  @NonNull
  public final AppCompatImageView videoTedLogo;

  private ItemVideoTedHorizontalListBinding(@NonNull MaterialCardView rootView,
      @NonNull View videoBg, @NonNull AppCompatImageView videoImg,
      @NonNull AppCompatImageView videoTedLogo) {
    this.rootView = rootView;
    this.videoBg = videoBg;
    this.videoImg = videoImg;
    this.videoTedLogo = videoTedLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind then casts.
    // Passing parent still lets the inflater build layout params for the root, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_video_ted_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTedHorizontalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_bg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_img;
      AppCompatImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_ted_logo;
      AppCompatImageView videoTedLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoTedLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root
      // throws a ClassCastException here.
      return new ItemVideoTedHorizontalListBinding((MaterialCardView) rootView, videoBg, videoImg,
          videoTedLogo);
    }
    // id still holds the last id tried, so if both video_img and video_ted_logo are absent, the
    // message names video_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
