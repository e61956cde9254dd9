/*
 * Binds the views of the layout_part5_question layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and uses the root
 * itself as the ConstraintLayout panel. It returns a binding only when every lookup succeeds;
 * otherwise it throws with the name of the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MarkSelectionWrapperView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.ParagraphChoicesView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.StatefulFAB;

public final class LayoutPart5QuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulFAB floatingButton;

  @NonNull
  public final MarkSelectionWrapperView markSelections;

  @NonNull
  public final TextView originText;

  /**
   * Holds the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout part5QuestionPnl;

  @NonNull
  public final ParagraphChoicesView questionSelection;

  private LayoutPart5QuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulFAB floatingButton, @NonNull MarkSelectionWrapperView markSelections,
      @NonNull TextView originText, @NonNull ConstraintLayout part5QuestionPnl,
      @NonNull ParagraphChoicesView questionSelection) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.markSelections = markSelections;
    this.originText = originText;
    this.part5QuestionPnl = part5QuestionPnl;
    this.questionSelection = questionSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPart5QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPart5QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand afterward, so bind always receives the layout's own root rather
    // than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_part5_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPart5QuestionBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Lookups run in field-name order and stop at the first missing child. id then still holds
    // that child's id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.floating_button;
      StatefulFAB floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.mark_selections;
      MarkSelectionWrapperView markSelections = ViewBindings.findChildViewById(rootView, id);
      if (markSelections == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      // The panel is the layout's root, so it is cast rather than looked up. A root of any other
      // type throws ClassCastException here.
      ConstraintLayout part5QuestionPnl = (ConstraintLayout) rootView;

      id = R.id.questionSelection;
      ParagraphChoicesView questionSelection = ViewBindings.findChildViewById(rootView, id);
      if (questionSelection == null) {
        break missingId;
      }

      return new LayoutPart5QuestionBinding((ConstraintLayout) rootView, floatingButton,
          markSelections, originText, part5QuestionPnl, questionSelection);
    }
    // getResourceName gives a package:type/entry string. For example, if questionSelection is
    // absent, the message ends with ":id/questionSelection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
