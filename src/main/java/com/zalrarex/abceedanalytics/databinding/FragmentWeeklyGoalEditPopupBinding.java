/*
 * Inflates or wraps the fragment_weekly_goal_edit_popup layout and holds its FrameLayout root plus
 * eight child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads go through bind, which finds every child by id and only then calls the private
 * constructor, so an instance exists only when every child was found. A missing child ends bind
 * with a NullPointerException that names the id's resource. The root is kept twice, as rootView
 * for getRoot and as fragmentWeeklyGoalEditPopup, and both refer to the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentWeeklyGoalEditPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * name.
   */
  @NonNull
  public final FrameLayout fragmentWeeklyGoalEditPopup;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final InputSpinnerView learningGoalPicker;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView remindGoalLabel;

  @NonNull
  public final SwitchMaterial remindGoalToggle;

  @NonNull
  public final TextView titleLabel;

  private FragmentWeeklyGoalEditPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView descriptionLabel,
      @NonNull FrameLayout fragmentWeeklyGoalEditPopup, @NonNull Guideline headerGuideline,
      @NonNull InputSpinnerView learningGoalPicker, @NonNull Button nextButton,
      @NonNull TextView remindGoalLabel, @NonNull SwitchMaterial remindGoalToggle,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.fragmentWeeklyGoalEditPopup = fragmentWeeklyGoalEditPopup;
    this.headerGuideline = headerGuideline;
    this.learningGoalPicker = learningGoalPicker;
    this.nextButton = nextButton;
    this.remindGoalLabel = remindGoalLabel;
    this.remindGoalToggle = remindGoalToggle;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentWeeklyGoalEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyGoalEditPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // for the root, and the addView below does the attaching once.
    View root = inflater.inflate(R.layout.fragment_weekly_goal_edit_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyGoalEditPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still
    // holding the failed lookup; e.g. closeButton found and descriptionLabel absent leaves id
    // equal to R.id.descriptionLabel, and that name goes into the message.
    missingId: {
      id = R.id.closeButton;
      // The return type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of reaching the null check.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing closeButton or descriptionLabel is reported before
      // a root that is not a FrameLayout could throw ClassCastException.
      FrameLayout fragmentWeeklyGoalEditPopup = (FrameLayout) rootView;

      id = R.id.headerGuideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.learningGoalPicker;
      InputSpinnerView learningGoalPicker = ViewBindings.findChildViewById(rootView, id);
      if (learningGoalPicker == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.remindGoalLabel;
      TextView remindGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (remindGoalLabel == null) {
        break missingId;
      }

      id = R.id.remindGoalToggle;
      SwitchMaterial remindGoalToggle = ViewBindings.findChildViewById(rootView, id);
      if (remindGoalToggle == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentWeeklyGoalEditPopupBinding((FrameLayout) rootView, closeButton,
          descriptionLabel, fragmentWeeklyGoalEditPopup, headerGuideline, learningGoalPicker,
          nextButton, remindGoalLabel, remindGoalToggle, titleLabel);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
