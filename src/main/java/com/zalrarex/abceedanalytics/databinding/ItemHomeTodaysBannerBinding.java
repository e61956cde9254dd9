/*
 * Binds the item_home_todays_banner layout, a ConstraintLayout root holding a MaterialCardView, a
 * LinearLayout, a FrameLayout, four ImageViews and three TextViews. Inflation produces the tree,
 * bind checks the ten children one by one in a fixed order, and the private constructor stores
 * them with the root. The root appears twice: as the private rootView behind getRoot() and as the
 * public homeTopPhraseBanner, which are the same object. If any child is missing, binding stops
 * with a NullPointerException that names it, and no partial binding is returned.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemHomeTodaysBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a lookup: bind sets this to the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout homeTopPhraseBanner;

  @NonNull
  public final LinearLayout homeTopPhraseBannerMoreBtn;

  @NonNull
  public final TextView homeTopPhraseBannerTitle;

  @NonNull
  public final FrameLayout homeTopPhraseBannerTutorial;

  @NonNull
  public final MaterialCardView itemHomePhraseBanner;

  @NonNull
  public final ImageView itemHomePhraseBannerBackground;

  @NonNull
  public final ImageView itemHomePhraseBannerImage;

  @NonNull
  public final ImageView itemHomePhraseBannerMedal;

  @NonNull
  public final ImageView itemHomePhraseBannerMovieIcon;

  @NonNull
  public final TextView itemHomePhraseBannerMovieTitle;

  @NonNull
  public final TextView itemHomePhrasePickup;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private ItemHomeTodaysBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeTopPhraseBanner,
      @NonNull LinearLayout homeTopPhraseBannerMoreBtn,
      @NonNull TextView homeTopPhraseBannerTitle,
      @NonNull FrameLayout homeTopPhraseBannerTutorial,
      @NonNull MaterialCardView itemHomePhraseBanner,
      @NonNull ImageView itemHomePhraseBannerBackground,
      @NonNull ImageView itemHomePhraseBannerImage,
      @NonNull ImageView itemHomePhraseBannerMedal,
      @NonNull ImageView itemHomePhraseBannerMovieIcon,
      @NonNull TextView itemHomePhraseBannerMovieTitle,
      @NonNull TextView itemHomePhrasePickup) {
    this.rootView = rootView;
    this.homeTopPhraseBanner = homeTopPhraseBanner;
    this.homeTopPhraseBannerMoreBtn = homeTopPhraseBannerMoreBtn;
    this.homeTopPhraseBannerTitle = homeTopPhraseBannerTitle;
    this.homeTopPhraseBannerTutorial = homeTopPhraseBannerTutorial;
    this.itemHomePhraseBanner = itemHomePhraseBanner;
    this.itemHomePhraseBannerBackground = itemHomePhraseBannerBackground;
    this.itemHomePhraseBannerImage = itemHomePhraseBannerImage;
    this.itemHomePhraseBannerMedal = itemHomePhraseBannerMedal;
    this.itemHomePhraseBannerMovieIcon = itemHomePhraseBannerMovieIcon;
    this.itemHomePhraseBannerMovieTitle = itemHomePhraseBannerMovieTitle;
    this.itemHomePhrasePickup = itemHomePhrasePickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodaysBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so layout params from a container are not applied and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodaysBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the addView call below carries it out
    // instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_todays_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodaysBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The root cast comes before any id is assigned because it needs no lookup; a root of the
    // wrong type fails here with ClassCastException, not with the missing-view error.
    missingId: {
      ConstraintLayout homeTopPhraseBanner = (ConstraintLayout) rootView;

      // From here each step follows one pattern: store the id, search the descendants, break on
      // null. The order decides which view is reported when several are absent. If both the medal
      // and the pickup text were gone, only item_home_phrase_banner_medal would be named.
      id = R.id.home_top_phrase_banner_more_btn;
      LinearLayout homeTopPhraseBannerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPhraseBannerMoreBtn == null) {
        break missingId;
      }

      id = R.id.home_top_phrase_banner_title;
      TextView homeTopPhraseBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPhraseBannerTitle == null) {
        break missingId;
      }

      id = R.id.home_top_phrase_banner_tutorial;
      FrameLayout homeTopPhraseBannerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (homeTopPhraseBannerTutorial == null) {
        break missingId;
      }

      // The MaterialCardView is a descendant found like the others; rootView is the
      // ConstraintLayout, not this card.
      id = R.id.item_home_phrase_banner;
      MaterialCardView itemHomePhraseBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBanner == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_banner_background;
      ImageView itemHomePhraseBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBannerBackground == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_banner_image;
      ImageView itemHomePhraseBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBannerImage == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_banner_medal;
      ImageView itemHomePhraseBannerMedal = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBannerMedal == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_banner_movie_icon;
      ImageView itemHomePhraseBannerMovieIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBannerMovieIcon == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_banner_movie_title;
      TextView itemHomePhraseBannerMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhraseBannerMovieTitle == null) {
        break missingId;
      }

      id = R.id.item_home_phrase_pickup;
      TextView itemHomePhrasePickup = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhrasePickup == null) {
        break missingId;
      }

      // rootView is passed as both the first and the second argument, once as the private root and
      // once as homeTopPhraseBanner.
      return new ItemHomeTodaysBannerBinding((ConstraintLayout) rootView, homeTopPhraseBanner,
          homeTopPhraseBannerMoreBtn, homeTopPhraseBannerTitle, homeTopPhraseBannerTutorial,
          itemHomePhraseBanner, itemHomePhraseBannerBackground, itemHomePhraseBannerImage,
          itemHomePhraseBannerMedal, itemHomePhraseBannerMovieIcon, itemHomePhraseBannerMovieTitle,
          itemHomePhrasePickup);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, such as one ending
    // in id/item_home_phrase_pickup, and that string is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
