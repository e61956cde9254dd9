/*
 * Binds the activity_confirm_test_amount_selection layout under a ConstraintLayout root. It
 * exposes a Barrier, two MaterialButtons, a toolbar, a LinearLayout of choices, two texts and an
 * icon. inflate builds the tree and passes the root to bind. bind looks up the eight children in
 * order, reuses the root for activityConfirmTestAmountSelection, and calls the private constructor
 * only when every lookup succeeded. The first missing child makes bind throw NullPointerException
 * naming that id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityConfirmTestAmountSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout activityConfirmTestAmountSelection;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final Toolbar choiceConfirmTestNumToolBar;

  @NonNull
  public final LinearLayout choices;

  @NonNull
  public final TextView levelCheckExplanationText;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  /**
   * Backs getRoot and is the same object as activityConfirmTestAmountSelection, since bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConfirmTestAmountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityConfirmTestAmountSelection, @NonNull Barrier barrier,
      @NonNull MaterialButton buttonRegister, @NonNull Toolbar choiceConfirmTestNumToolBar,
      @NonNull LinearLayout choices, @NonNull TextView levelCheckExplanationText,
      @NonNull MaterialButton skipBtn, @NonNull TextView title, @NonNull AppCompatImageView titleIcon) {
    this.rootView = rootView;
    this.activityConfirmTestAmountSelection = activityConfirmTestAmountSelection;
    this.barrier = barrier;
    this.buttonRegister = buttonRegister;
    this.choiceConfirmTestNumToolBar = choiceConfirmTestNumToolBar;
    this.choices = choices;
    this.levelCheckExplanationText = levelCheckExplanationText;
    this.skipBtn = skipBtn;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmTestAmountSelectionBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmTestAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is done only by the
    // explicit addView. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_test_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmTestAmountSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the first child not found. If only
    // skip_btn is missing, the first five lookups succeed and the message names skip_btn.
    missingId: {
      // Taken from the root by a cast, not looked up, so it cannot trigger the break. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout activityConfirmTestAmountSelection = (ConstraintLayout) rootView;

      // A Barrier is a ConstraintLayout helper that is itself a view, so it is found by id like
      // the others and must also be present.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.choice_confirm_test_num_tool_bar;
      Toolbar choiceConfirmTestNumToolBar = ViewBindings.findChildViewById(rootView, id);
      if (choiceConfirmTestNumToolBar == null) {
        break missingId;
      }

      id = R.id.choices;
      LinearLayout choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
        break missingId;
      }

      id = R.id.level_check_explanation_text;
      TextView levelCheckExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (levelCheckExplanationText == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      MaterialButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      return new ActivityConfirmTestAmountSelectionBinding((ConstraintLayout) rootView,
          activityConfirmTestAmountSelection, barrier, buttonRegister, choiceConfirmTestNumToolBar,
          choices, levelCheckExplanationText, skipBtn, title, titleIcon);
    }
    // Converts the leftover numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
