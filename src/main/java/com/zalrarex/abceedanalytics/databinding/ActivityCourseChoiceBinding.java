/*
 * Binds the activity_course_choice layout, a ConstraintLayout root with seven required children,
 * to typed fields. inflate builds the tree and passes its root to bind. bind casts the root, looks
 * up the seven ids in a fixed order and constructs the binding only when all are found, so every
 * field is set. The first id that is not found is named in a thrown NullPointerException, and the
 * ids after it are not checked.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityCourseChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout activityCourseChoice;

  /**
   * Typed as TextView, so the view with add_course_button passes the cast whether the layout
   * declares a TextView or a Button, since Button extends TextView.
   */
  @NonNull
  public final TextView addCourseButton;

  @NonNull
  public final RelativeLayout buttonFrame;

  @NonNull
  public final NestedScrollView courseChoiceContent;

  @NonNull
  public final Toolbar courseChoiceToolBar;

  @NonNull
  public final Button finishButton;

  /**
   * Unlike ActivityCourseAddBinding's ListView, this list is a RecyclerView, so the view with
   * lv_course_choice must be that class.
   */
  @NonNull
  public final RecyclerView lvCourseChoice;

  @NonNull
  public final TextView textToolBar;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ActivityCourseChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCourseChoice, @NonNull TextView addCourseButton,
      @NonNull RelativeLayout buttonFrame, @NonNull NestedScrollView courseChoiceContent,
      @NonNull Toolbar courseChoiceToolBar, @NonNull Button finishButton,
      @NonNull RecyclerView lvCourseChoice, @NonNull TextView textToolBar) {
    this.rootView = rootView;
    this.activityCourseChoice = activityCourseChoice;
    this.addCourseButton = addCourseButton;
    this.buttonFrame = buttonFrame;
    this.courseChoiceContent = courseChoiceContent;
    this.courseChoiceToolBar = courseChoiceToolBar;
    this.finishButton = finishButton;
    this.lvCourseChoice = lvCourseChoice;
    this.textToolBar = textToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind needs. parent, if non-null, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_choice, parent, false);
    // parent must not be null when attachToParent is true. Attaching precedes bind, so a bind
    // failure leaves root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout activityCourseChoice = (ConstraintLayout) rootView;

      // The ids are tried in this order, and the first one for which ViewBindings.a returns null ends the
      // block.
      id = R.id.add_course_button;
      TextView addCourseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCourseButton == null) {
        break missingId;
      }

      id = R.id.button_frame;
      RelativeLayout buttonFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.course_choice_content;
      NestedScrollView courseChoiceContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (courseChoiceContent == null) {
        break missingId;
      }

      id = R.id.course_choice_tool_bar;
      Toolbar courseChoiceToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (courseChoiceToolBar == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.lv_course_choice;
      RecyclerView lvCourseChoice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvCourseChoice == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      // The same rootView object fills both the rootView and the activityCourseChoice fields.
      return new ActivityCourseChoiceBinding((ConstraintLayout) rootView, activityCourseChoice,
          addCourseButton, buttonFrame, courseChoiceContent, courseChoiceToolBar, finishButton,
          lvCourseChoice, textToolBar);
    }
    // For example, if finish_button is missing while the four ids before it are found, id is
    // R.id.finish_button here, and lv_course_choice and text_tool_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
