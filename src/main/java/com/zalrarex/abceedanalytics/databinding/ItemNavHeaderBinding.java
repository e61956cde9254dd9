/*
 * Binds the item_nav_header layout to final typed fields. The ConstraintLayout root holds a
 * counter text with its icon, an account button with text and badge, a DonutChart with a level
 * label, a logo and a genre button image. Either inflate overload builds the layout and calls
 * bind. bind finds the nine children by id in order and throws with the first missing id's name.
 * Unlike a lookup of a root alias field, the root is cast only when the binding is built, after
 * all lookups succeed.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class ItemNavHeaderBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, cast to ConstraintLayout only at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView continuousCounter;

  @NonNull
  public final AppCompatImageView continuousIcon;

  @NonNull
  public final RelativeLayout homeAccountBtn;

  /**
   * The project's DonutChart type; the view with this id must be that class, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final DonutChart homeHeaderLevelChart;

  @NonNull
  public final TextView homeHeaderLevelLbl;

  @NonNull
  public final AppCompatImageView homeLogo;

  /**
   * Typed as plain View, so any widget type with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View navHeaderAccountBadge;

  @NonNull
  public final AppCompatImageView navHeaderStudyGenreBtn;

  @NonNull
  public final AppCompatTextView textAccount;

  private ItemNavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView continuousCounter, @NonNull AppCompatImageView continuousIcon,
      @NonNull RelativeLayout homeAccountBtn, @NonNull DonutChart homeHeaderLevelChart,
      @NonNull TextView homeHeaderLevelLbl, @NonNull AppCompatImageView homeLogo,
      @NonNull View navHeaderAccountBadge, @NonNull AppCompatImageView navHeaderStudyGenreBtn,
      @NonNull AppCompatTextView textAccount) {
    this.rootView = rootView;
    this.continuousCounter = continuousCounter;
    this.continuousIcon = continuousIcon;
    this.homeAccountBtn = homeAccountBtn;
    this.homeHeaderLevelChart = homeHeaderLevelChart;
    this.homeHeaderLevelLbl = homeHeaderLevelLbl;
    this.homeLogo = homeLogo;
    this.navHeaderAccountBadge = navHeaderAccountBadge;
    this.navHeaderStudyGenreBtn = navHeaderStudyGenreBtn;
    this.textAccount = textAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the header root; the flag below attaches
    // it, and that throws if parent is null.
    View root = inflater.inflate(R.layout.item_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // No child here is taken from the root itself, so every field except rootView comes from an id
    // lookup.
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the failed
      // view.
      id = R.id.continuous_counter;
      AppCompatTextView continuousCounter = ViewBindings.findChildViewById(rootView, id);
      if (continuousCounter == null) {
        break missingId;
      }

      id = R.id.continuous_icon;
      AppCompatImageView continuousIcon = ViewBindings.findChildViewById(rootView, id);
      if (continuousIcon == null) {
        break missingId;
      }

      id = R.id.home_account_btn;
      RelativeLayout homeAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeAccountBtn == null) {
        break missingId;
      }

      id = R.id.home_header_level_chart;
      DonutChart homeHeaderLevelChart = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderLevelChart == null) {
        break missingId;
      }

      id = R.id.home_header_level_lbl;
      TextView homeHeaderLevelLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderLevelLbl == null) {
        break missingId;
      }

      id = R.id.home_logo;
      AppCompatImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.nav_header_account_badge;
      View navHeaderAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderAccountBadge == null) {
        break missingId;
      }

      id = R.id.nav_header_study_genre_btn;
      AppCompatImageView navHeaderStudyGenreBtn = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderStudyGenreBtn == null) {
        break missingId;
      }

      id = R.id.text_account;
      AppCompatTextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      // The root cast happens here, after all nine lookups, so a root of the wrong type passes
      // every lookup and then fails with ClassCastException.
      return new ItemNavHeaderBinding((ConstraintLayout) rootView, continuousCounter,
          continuousIcon, homeAccountBtn, homeHeaderLevelChart, homeHeaderLevelLbl, homeLogo,
          navHeaderAccountBadge, navHeaderStudyGenreBtn, textAccount);
    }
    // Only the first missing id in lookup order is reported; for example, if text_account is the
    // only missing view, eight lookups pass before this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
