/*
 * Holds typed references to the views of the item_recommend_question_button layout: two
 * AppCompatTextView children under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up both children by id and either builds the holder
 * or throws an exception naming the first id not found. The fields are final and fixed after bind
 * returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemRecommendQuestionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonModeReview;

  /**
   * This is not a child view: bind casts the root into it, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemRecommendQuestionButton;

  @NonNull
  public final AppCompatTextView recommendedQuestionsButton;

  private ItemRecommendQuestionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonModeReview,
      @NonNull ConstraintLayout itemRecommendQuestionButton,
      @NonNull AppCompatTextView recommendedQuestionsButton) {
    this.rootView = rootView;
    this.buttonModeReview = buttonModeReview;
    this.itemRecommendQuestionButton = itemRecommendQuestionButton;
    this.recommendedQuestionsButton = recommendedQuestionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendQuestionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendQuestionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params for parent without
    // attaching. The addView below runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_recommend_question_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendQuestionButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // button_mode_review is looked up first, then recommended_questions_button, with id updated
    // before each lookup. If button_mode_review is missing, the message names it, and the second
    // lookup never runs.
    missingId: {
      id = R.id.button_mode_review;
      AppCompatTextView buttonModeReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeReview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown here, between the two
      // lookups.
      ConstraintLayout itemRecommendQuestionButton = (ConstraintLayout) rootView;

      id = R.id.recommended_questions_button;
      AppCompatTextView recommendedQuestionsButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendedQuestionsButton == null) {
        break missingId;
      }

      return new ItemRecommendQuestionButtonBinding((ConstraintLayout) rootView, buttonModeReview,
          itemRecommendQuestionButton, recommendedQuestionsButton);
    }
    // Only reachable by a break. It converts the last id tried to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
