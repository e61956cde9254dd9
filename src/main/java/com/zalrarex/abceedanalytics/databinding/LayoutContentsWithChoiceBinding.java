/*
 * Binds the choice-question layout to 25 typed child fields. Unlike the other bindings, it has no
 * standalone inflate: the layout is inflated into a required parent, and that parent becomes the
 * binding root. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. If one is absent, bind throws an exception naming it. Otherwise all 25 views go to the
 * private constructor, so each child field is non-null once a binding exists.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MockExamExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.MultiSelectAnswerView;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;

public final class LayoutContentsWithChoiceBinding implements ViewBinding {
  /**
   * Typed as plain View because bind never casts it. Any View whose descendants carry all 25 ids
   * can be the root, and after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomPaddingView;

  @NonNull
  public final AppCompatImageView btnCategoryExp;

  @NonNull
  public final ConstraintLayout contentsFrame;

  @NonNull
  public final TextView expTextView;

  @NonNull
  public final ImageView explanationImageView;

  /**
   * Fields are declared in alphabetical order, so fifth comes before first. Their position here
   * says nothing about the order in which the choices appear.
   */
  @NonNull
  public final ChoiceTextView fifthChoiceTextView;

  @NonNull
  public final ChoiceTextView firstChoiceTextView;

  @NonNull
  public final ChoiceTextView fourthChoiceTextView;

  /**
   * Two header views of different types are bound side by side; each has its own id and is a
   * separate field.
   */
  @NonNull
  public final ContentsExplanationHeaderView headerView;

  @NonNull
  public final ContentsStudyHistoryHeaderView historyHeaderView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  @NonNull
  public final MockExamExplanationView mockExamExplanationView;

  @NonNull
  public final MultiSelectAnswerView multiSelectAnswerView;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final ChoiceTextView secondChoiceTextView;

  @NonNull
  public final ChoiceTextView seventhChoiceTextView;

  @NonNull
  public final ChoiceTextView sixthChoiceTextView;

  @NonNull
  public final ChoiceTextView thirdChoiceTextView;

  @NonNull
  public final FrameLayout topFrameMargin;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final DecorateTextView tvNameCategory;

  @NonNull
  public final LinearLayout tvNameCategoryArea;

  @NonNull
  public final TextView yourAnswerTextView;

  /**
   * Reached only from bind after every lookup has succeeded, which is what guarantees that the
   * child fields are non-null.
   */
  private LayoutContentsWithChoiceBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomPaddingView, @NonNull AppCompatImageView btnCategoryExp,
      @NonNull ConstraintLayout contentsFrame, @NonNull TextView expTextView,
      @NonNull ImageView explanationImageView, @NonNull ChoiceTextView fifthChoiceTextView,
      @NonNull ChoiceTextView firstChoiceTextView, @NonNull ChoiceTextView fourthChoiceTextView,
      @NonNull ContentsExplanationHeaderView headerView,
      @NonNull ContentsStudyHistoryHeaderView historyHeaderView,
      @NonNull AppCompatImageView mainImageView, @NonNull TextView mainTextView,
      @NonNull MemoExplanationView memoExplanationView,
      @NonNull MockExamExplanationView mockExamExplanationView,
      @NonNull MultiSelectAnswerView multiSelectAnswerView, @NonNull TextView referenceTextView,
      @NonNull ChoiceTextView secondChoiceTextView, @NonNull ChoiceTextView seventhChoiceTextView,
      @NonNull ChoiceTextView sixthChoiceTextView, @NonNull ChoiceTextView thirdChoiceTextView,
      @NonNull FrameLayout topFrameMargin, @NonNull TextView tvDownload,
      @NonNull DecorateTextView tvNameCategory, @NonNull LinearLayout tvNameCategoryArea,
      @NonNull TextView yourAnswerTextView) {
    this.rootView = rootView;
    this.bottomPaddingView = bottomPaddingView;
    this.btnCategoryExp = btnCategoryExp;
    this.contentsFrame = contentsFrame;
    this.expTextView = expTextView;
    this.explanationImageView = explanationImageView;
    this.fifthChoiceTextView = fifthChoiceTextView;
    this.firstChoiceTextView = firstChoiceTextView;
    this.fourthChoiceTextView = fourthChoiceTextView;
    this.headerView = headerView;
    this.historyHeaderView = historyHeaderView;
    this.mainImageView = mainImageView;
    this.mainTextView = mainTextView;
    this.memoExplanationView = memoExplanationView;
    this.mockExamExplanationView = mockExamExplanationView;
    this.multiSelectAnswerView = multiSelectAnswerView;
    this.referenceTextView = referenceTextView;
    this.secondChoiceTextView = secondChoiceTextView;
    this.seventhChoiceTextView = seventhChoiceTextView;
    this.sixthChoiceTextView = sixthChoiceTextView;
    this.thirdChoiceTextView = thirdChoiceTextView;
    this.topFrameMargin = topFrameMargin;
    this.tvDownload = tvDownload;
    this.tvNameCategory = tvNameCategory;
    this.tvNameCategoryArea = tvNameCategoryArea;
    this.yourAnswerTextView = yourAnswerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root. The
   * new children therefore become descendants of parent, and parent is what bind receives.
   */
  @NonNull
  public static LayoutContentsWithChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null parent fail with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored, because the binding is built from parent itself rather than
    // from a separate inflated root.
    inflater.inflate(R.layout.layout_contents_with_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContentsWithChoiceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.bottom_padding_view;
      FrameLayout bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.btn_category_exp;
      AppCompatImageView btnCategoryExp = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryExp == null) {
        break missingId;
      }

      id = R.id.contents_frame;
      ConstraintLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.exp_text_view;
      TextView expTextView = ViewBindings.findChildViewById(rootView, id);
      if (expTextView == null) {
        break missingId;
      }

      id = R.id.explanation_image_view;
      ImageView explanationImageView = ViewBindings.findChildViewById(rootView, id);
      if (explanationImageView == null) {
        break missingId;
      }

      // The choice ids use camelCase resource names, unlike the snake_case ids around them. The
      // error message shows whichever form the missing id has.
      id = R.id.fifthChoiceTextView;
      ChoiceTextView fifthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.firstChoiceTextView;
      ChoiceTextView firstChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceTextView == null) {
        break missingId;
      }

      id = R.id.fourthChoiceTextView;
      ChoiceTextView fourthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsExplanationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.history_header_view;
      ContentsStudyHistoryHeaderView historyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderView == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.memo_explanation_view;
      MemoExplanationView memoExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      id = R.id.mock_exam_explanation_view;
      MockExamExplanationView mockExamExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (mockExamExplanationView == null) {
        break missingId;
      }

      id = R.id.multi_select_answer_view;
      MultiSelectAnswerView multiSelectAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectAnswerView == null) {
        break missingId;
      }

      id = R.id.reference_text_view;
      TextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      id = R.id.secondChoiceTextView;
      ChoiceTextView secondChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceTextView == null) {
        break missingId;
      }

      id = R.id.seventhChoiceTextView;
      ChoiceTextView seventhChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhChoiceTextView == null) {
        break missingId;
      }

      id = R.id.sixthChoiceTextView;
      ChoiceTextView sixthChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.thirdChoiceTextView;
      ChoiceTextView thirdChoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdChoiceTextView == null) {
        break missingId;
      }

      id = R.id.top_frame_margin;
      FrameLayout topFrameMargin = ViewBindings.findChildViewById(rootView, id);
      if (topFrameMargin == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      DecorateTextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      id = R.id.tv_name_category_area;
      LinearLayout tvNameCategoryArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategoryArea == null) {
        break missingId;
      }

      id = R.id.your_answer_text_view;
      TextView yourAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerTextView == null) {
        break missingId;
      }

      // rootView is passed uncast, matching the View-typed field, so no ClassCastException is
      // possible on this path.
      return new LayoutContentsWithChoiceBinding(rootView, bottomPaddingView, btnCategoryExp,
          contentsFrame, expTextView, explanationImageView, fifthChoiceTextView,
          firstChoiceTextView, fourthChoiceTextView, headerView, historyHeaderView, mainImageView,
          mainTextView, memoExplanationView, mockExamExplanationView, multiSelectAnswerView,
          referenceTextView, secondChoiceTextView, seventhChoiceTextView, sixthChoiceTextView,
          thirdChoiceTextView, topFrameMargin, tvDownload, tvNameCategory, tvNameCategoryArea,
          yourAnswerTextView);
    }
    // For example, if all views before multi_select_answer_view are found but it is absent, id
    // holds R.id.multi_select_answer_view. The message then names it, and later views such as
    // tv_download are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
