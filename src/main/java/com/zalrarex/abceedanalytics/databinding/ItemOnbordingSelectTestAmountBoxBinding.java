/*
 * Binds the onboarding test-amount box layout to typed fields. inflate builds the view tree from
 * the layout resource, can append it to a parent, and passes the root to bind. bind looks up six
 * child views by id and returns an instance that holds them. Besides those views the instance
 * keeps only its root, which getRoot returns. The lookups run in a fixed order and stop at the
 * first id that is not found, and that id is then named in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of one inflated box. Every field is set once in the constructor and is non-null,
 * because bind only builds an instance after every lookup has succeeded.
 */
public final class ItemOnbordingSelectTestAmountBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout object as rootView: bind casts the root itself and does not
   * search for a child.
   */
  @NonNull
  public final ConstraintLayout itemOnboardingSelectTestAmountBox;

  @NonNull
  public final MaterialCheckBox onboardingSelectTestAmountBoxCheck;

  @NonNull
  public final View onboardingSelectTestAmountBoxDivider;

  @NonNull
  public final TextView onboardingSelectTestAmountBoxErrorScore;

  @NonNull
  public final LinearLayout onboardingSelectTestAmountBoxEstimates;

  @NonNull
  public final TextView onboardingSelectTestAmountBoxLabel;

  @NonNull
  public final TextView onboardingSelectTestAmountBoxMinutes;

  /**
   * Private, so an instance can only come from bind, which passes only views it actually found.
   */
  private ItemOnbordingSelectTestAmountBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOnboardingSelectTestAmountBox,
      @NonNull MaterialCheckBox onboardingSelectTestAmountBoxCheck,
      @NonNull View onboardingSelectTestAmountBoxDivider,
      @NonNull TextView onboardingSelectTestAmountBoxErrorScore,
      @NonNull LinearLayout onboardingSelectTestAmountBoxEstimates,
      @NonNull TextView onboardingSelectTestAmountBoxLabel,
      @NonNull TextView onboardingSelectTestAmountBoxMinutes) {
    this.rootView = rootView;
    this.itemOnboardingSelectTestAmountBox = itemOnboardingSelectTestAmountBox;
    this.onboardingSelectTestAmountBoxCheck = onboardingSelectTestAmountBoxCheck;
    this.onboardingSelectTestAmountBoxDivider = onboardingSelectTestAmountBoxDivider;
    this.onboardingSelectTestAmountBoxErrorScore = onboardingSelectTestAmountBoxErrorScore;
    this.onboardingSelectTestAmountBoxEstimates = onboardingSelectTestAmountBoxEstimates;
    this.onboardingSelectTestAmountBoxLabel = onboardingSelectTestAmountBoxLabel;
    this.onboardingSelectTestAmountBoxMinutes = onboardingSelectTestAmountBoxMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnbordingSelectTestAmountBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnbordingSelectTestAmountBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root and not
    // parent. When parent is given, it only supplies the layout params built from the root's
    // attributes.
    View root = inflater.inflate(R.layout.item_onbording_select_test_amount_box, parent, false);
    // Attaching happens here instead and appends the root as parent's last child. parent must not
    // be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnbordingSelectTestAmountBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      // If the given view is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout itemOnboardingSelectTestAmountBox = (ConstraintLayout) rootView;

      id = R.id.onboarding_select_test_amount_box_check;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id. The declared type is checked on assignment, so a view of another class throws
      // ClassCastException.
      MaterialCheckBox onboardingSelectTestAmountBoxCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxCheck == null) {
        break missingId;
      }

      // Example: if the check box is found but the divider is not, control leaves the block here
      // with id still holding the divider's id, and the four later lookups never run.
      id = R.id.onboarding_select_test_amount_box_divider;
      View onboardingSelectTestAmountBoxDivider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxDivider == null) {
        break missingId;
      }

      id = R.id.onboarding_select_test_amount_box_error_score;
      TextView onboardingSelectTestAmountBoxErrorScore = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxErrorScore == null) {
        break missingId;
      }

      id = R.id.onboarding_select_test_amount_box_estimates;
      LinearLayout onboardingSelectTestAmountBoxEstimates = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxEstimates == null) {
        break missingId;
      }

      id = R.id.onboarding_select_test_amount_box_label;
      TextView onboardingSelectTestAmountBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxLabel == null) {
        break missingId;
      }

      id = R.id.onboarding_select_test_amount_box_minutes;
      TextView onboardingSelectTestAmountBoxMinutes = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSelectTestAmountBoxMinutes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemOnbordingSelectTestAmountBoxBinding((ConstraintLayout) rootView,
          itemOnboardingSelectTestAmountBox, onboardingSelectTestAmountBoxCheck,
          onboardingSelectTestAmountBoxDivider, onboardingSelectTestAmountBoxErrorScore,
          onboardingSelectTestAmountBoxEstimates, onboardingSelectTestAmountBoxLabel,
          onboardingSelectTestAmountBoxMinutes);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
