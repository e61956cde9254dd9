/*
 * Binds the item_home_todays_scene_banner layout, whose ConstraintLayout root holds eight named
 * children: a MaterialCardView, a LinearLayout, three ImageViews and three TextViews. Both inflate
 * overloads end in bind. bind walks the children in a fixed order and records each id before its
 * lookup, so a failure can report that view. Only rootView refers to the root; no public field
 * does, so getRoot() is the one way to reach it.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeTodaysSceneBannerBinding implements ViewBinding {
  /**
   * Private and returned through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root, not the root itself, because findChildViewById never matches the
   * view it starts from.
   */
  @NonNull
  public final MaterialCardView itemHomeTodaysSceneBanner;

  @NonNull
  public final ImageView itemHomeTodaysSceneBannerBackground;

  @NonNull
  public final ImageView itemHomeTodaysSceneBannerImage;

  @NonNull
  public final LinearLayout itemHomeTodaysSceneBannerMoreBtn;

  @NonNull
  public final ImageView itemHomeTodaysSceneBannerMovieIcon;

  @NonNull
  public final TextView itemHomeTodaysSceneBannerMovieTitle;

  @NonNull
  public final TextView itemHomeTodaysSceneBannerPickup;

  @NonNull
  public final TextView itemHomeTodaysSceneBannerTitle;

  /**
   * The arguments follow the field order; only bind calls this constructor, so callers never
   * depend on that order.
   */
  private ItemHomeTodaysSceneBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemHomeTodaysSceneBanner,
      @NonNull ImageView itemHomeTodaysSceneBannerBackground,
      @NonNull ImageView itemHomeTodaysSceneBannerImage,
      @NonNull LinearLayout itemHomeTodaysSceneBannerMoreBtn,
      @NonNull ImageView itemHomeTodaysSceneBannerMovieIcon,
      @NonNull TextView itemHomeTodaysSceneBannerMovieTitle,
      @NonNull TextView itemHomeTodaysSceneBannerPickup,
      @NonNull TextView itemHomeTodaysSceneBannerTitle) {
    this.rootView = rootView;
    this.itemHomeTodaysSceneBanner = itemHomeTodaysSceneBanner;
    this.itemHomeTodaysSceneBannerBackground = itemHomeTodaysSceneBannerBackground;
    this.itemHomeTodaysSceneBannerImage = itemHomeTodaysSceneBannerImage;
    this.itemHomeTodaysSceneBannerMoreBtn = itemHomeTodaysSceneBannerMoreBtn;
    this.itemHomeTodaysSceneBannerMovieIcon = itemHomeTodaysSceneBannerMovieIcon;
    this.itemHomeTodaysSceneBannerMovieTitle = itemHomeTodaysSceneBannerMovieTitle;
    this.itemHomeTodaysSceneBannerPickup = itemHomeTodaysSceneBannerPickup;
    this.itemHomeTodaysSceneBannerTitle = itemHomeTodaysSceneBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodaysSceneBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodaysSceneBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the flag checked on the next line decides
    // attachment.
    View root = inflater.inflate(R.layout.item_home_todays_scene_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodaysSceneBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A lookup that returns null leaves this block with id still holding the id just searched, so
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.item_home_todays_scene_banner;
      MaterialCardView itemHomeTodaysSceneBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBanner == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_background;
      ImageView itemHomeTodaysSceneBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerBackground == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_image;
      ImageView itemHomeTodaysSceneBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerImage == null) {
        break missingId;
      }

      // The more button is typed as a LinearLayout; if the layout declares another class at this
      // id, the assignment from the generic lookup throws ClassCastException instead of yielding
      // null.
      id = R.id.item_home_todays_scene_banner_more_btn;
      LinearLayout itemHomeTodaysSceneBannerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerMoreBtn == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_movie_icon;
      ImageView itemHomeTodaysSceneBannerMovieIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerMovieIcon == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_movie_title;
      TextView itemHomeTodaysSceneBannerMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerMovieTitle == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_pickup;
      TextView itemHomeTodaysSceneBannerPickup = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerPickup == null) {
        break missingId;
      }

      id = R.id.item_home_todays_scene_banner_title;
      TextView itemHomeTodaysSceneBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTodaysSceneBannerTitle == null) {
        break missingId;
      }

      return new ItemHomeTodaysSceneBannerBinding((ConstraintLayout) rootView,
          itemHomeTodaysSceneBanner, itemHomeTodaysSceneBannerBackground,
          itemHomeTodaysSceneBannerImage, itemHomeTodaysSceneBannerMoreBtn,
          itemHomeTodaysSceneBannerMovieIcon, itemHomeTodaysSceneBannerMovieTitle,
          itemHomeTodaysSceneBannerPickup, itemHomeTodaysSceneBannerTitle);
    }
    // Only the first missing view reaches the message. If pickup and title were both absent, the
    // break at the pickup lookup fires first and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
