/*
 * Binds item_simple_test_result: a ConstraintLayout root, exposed again as itemSimpleTestResult,
 * with two ImageViews, two TextViews and a plain divider View. inflate creates the view tree and
 * calls bind, which looks up the five children by id and returns a binding only when all of them
 * exist. The first absent id stops the lookups and is reported in a NullPointerException, so a
 * returned binding never holds a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemSimpleTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answeredResultStatusImg;

  /**
   * The same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemSimpleTestResult;

  @NonNull
  public final TextView questionSubtitleLbl;

  @NonNull
  public final TextView questionTitleLbl;

  /**
   * A plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View testResultDivider;

  @NonNull
  public final ImageView uneasyResultStatusImg;

  private ItemSimpleTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answeredResultStatusImg, @NonNull ConstraintLayout itemSimpleTestResult,
      @NonNull TextView questionSubtitleLbl, @NonNull TextView questionTitleLbl,
      @NonNull View testResultDivider, @NonNull ImageView uneasyResultStatusImg) {
    this.rootView = rootView;
    this.answeredResultStatusImg = answeredResultStatusImg;
    this.itemSimpleTestResult = itemSimpleTestResult;
    this.questionSubtitleLbl = questionSubtitleLbl;
    this.questionTitleLbl = questionTitleLbl;
    this.testResultDivider = testResultDivider;
    this.uneasyResultStatusImg = uneasyResultStatusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the inflated root that bind needs. addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTestResultBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order answered_result_status_img, question_subtitle_lbl,
    // question_title_lbl, test_result_divider, uneasy_result_status_img. For example, if only the
    // divider is missing, the first three succeed and id is left at R.id.test_result_divider for
    // the message.
    missingId: {
      id = R.id.answered_result_status_img;
      ImageView answeredResultStatusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answeredResultStatusImg == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once answered_result_status_img has been found.
      ConstraintLayout itemSimpleTestResult = (ConstraintLayout) rootView;

      id = R.id.question_subtitle_lbl;
      TextView questionSubtitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionSubtitleLbl == null) {
        break missingId;
      }

      id = R.id.question_title_lbl;
      TextView questionTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLbl == null) {
        break missingId;
      }

      id = R.id.test_result_divider;
      View testResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (testResultDivider == null) {
        break missingId;
      }

      id = R.id.uneasy_result_status_img;
      ImageView uneasyResultStatusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uneasyResultStatusImg == null) {
        break missingId;
      }

      // Every argument is a view already confirmed present; the root is passed twice, once as
      // rootView and once as itemSimpleTestResult.
      return new ItemSimpleTestResultBinding((ConstraintLayout) rootView, answeredResultStatusImg,
          itemSimpleTestResult, questionSubtitleLbl, questionTitleLbl, testResultDivider,
          uneasyResultStatusImg);
    }
    // Reached only through a break; getResourceName turns the id left in id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
