/*
 * Holds typed references to the views of the fragment_part67_page layout, so callers reach them
 * without doing their own lookups. The inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child by id in a fixed order, then either returns a fully populated
 * binding or throws naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a returned binding holds no null view. The root is a RelativeLayout
 * and also serves as baseLayout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.common.MockExamExplanationView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, called directly or through inflate.
 */
public final class FragmentPart67PageBinding implements ViewBinding {
  /**
   * Same object as the root: bind casts rootView itself instead of searching for a child, so this
   * is never a descendant view.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView explanationImageView;

  @NonNull
  public final ChoiceTextView firstChoiceTextView;

  @NonNull
  public final ChoiceTextView fourthChoiceTextView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final ContentsStudyHistoryHeaderView headerView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ImageMarkView markA;

  @NonNull
  public final ImageMarkView markB;

  @NonNull
  public final ImageMarkView markC;

  @NonNull
  public final ImageMarkView markD;

  @NonNull
  public final ImageMarkView markH;

  @NonNull
  public final LinearLayout marksheetBase;

  @NonNull
  public final MemoExplanationView memoExplanationView;

  @NonNull
  public final MockExamExplanationView mockExamExplanationView;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RelativeLayout scrollChildView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChoiceTextView secondChoiceTextView;

  @NonNull
  public final ChoiceTextView thirdChoiceTextView;

  @NonNull
  public final TextView yourAnswerTextView;

  /**
   * Private so the only caller is bind, which has already checked every argument for null; it
   * stores each reference without further checks.
   */
  private FragmentPart67PageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView explanationImageView,
      @NonNull ChoiceTextView firstChoiceTextView, @NonNull ChoiceTextView fourthChoiceTextView,
      @NonNull FrameLayout headerFrame, @NonNull ContentsStudyHistoryHeaderView headerView,
      @NonNull ImageView mainImageView, @NonNull TextView mainTextView,
      @NonNull ImageMarkView markA, @NonNull ImageMarkView markB, @NonNull ImageMarkView markC,
      @NonNull ImageMarkView markD, @NonNull ImageMarkView markH,
      @NonNull LinearLayout marksheetBase, @NonNull MemoExplanationView memoExplanationView,
      @NonNull MockExamExplanationView mockExamExplanationView, @NonNull TextView questionTitle,
      @NonNull RelativeLayout scrollChildView, @NonNull NestedScrollView scrollView,
      @NonNull ChoiceTextView secondChoiceTextView, @NonNull ChoiceTextView thirdChoiceTextView,
      @NonNull TextView yourAnswerTextView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.explanationImageView = explanationImageView;
    this.firstChoiceTextView = firstChoiceTextView;
    this.fourthChoiceTextView = fourthChoiceTextView;
    this.headerFrame = headerFrame;
    this.headerView = headerView;
    this.mainImageView = mainImageView;
    this.mainTextView = mainTextView;
    this.markA = markA;
    this.markB = markB;
    this.markC = markC;
    this.markD = markD;
    this.markH = markH;
    this.marksheetBase = marksheetBase;
    this.memoExplanationView = memoExplanationView;
    this.mockExamExplanationView = mockExamExplanationView;
    this.questionTitle = questionTitle;
    this.scrollChildView = scrollChildView;
    this.scrollView = scrollView;
    this.secondChoiceTextView = secondChoiceTextView;
    this.thirdChoiceTextView = thirdChoiceTextView;
    this.yourAnswerTextView = yourAnswerTextView;
  }

  /**
   * Returns the view that was passed to bind, which is the same object as baseLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static FragmentPart67PageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root from a container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPart67PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build the root's layout params, and attaching is done by hand below, so the value
    // returned here is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_part67_page, parent, false);
    // A true attachToParent needs a non-null parent. addView runs before bind, so the view is
    // already in the parent when the lookups run and stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPart67PageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      // findChildViewById searches below rootView. Each result is cast to the expected type, so a
      // view with the right id but the wrong class throws ClassCastException instead of breaking
      // out of the block.
      id = R.id.explanation_image_view;
      ImageView explanationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explanationImageView == null) {
        break missingId;
      }

      id = R.id.first_choice_text_view;
      ChoiceTextView firstChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceTextView == null) {
        break missingId;
      }

      id = R.id.fourth_choice_text_view;
      ChoiceTextView fourthChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthChoiceTextView == null) {
        break missingId;
      }

      id = R.id.header_frame;
      FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsStudyHistoryHeaderView headerView = (ContentsStudyHistoryHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      ImageView mainImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView mainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If markA and markH were both absent, the
      // message would name markA, because the first null breaks out and the later lookups never
      // run.
      id = R.id.markA;
      ImageMarkView markA = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markA == null) {
        break missingId;
      }

      id = R.id.markB;
      ImageMarkView markB = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markB == null) {
        break missingId;
      }

      id = R.id.markC;
      ImageMarkView markC = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markC == null) {
        break missingId;
      }

      id = R.id.markD;
      ImageMarkView markD = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markD == null) {
        break missingId;
      }

      id = R.id.markH;
      ImageMarkView markH = (ImageMarkView) ViewBindings.findChildViewById(rootView, id);
      if (markH == null) {
        break missingId;
      }

      id = R.id.marksheet_base;
      LinearLayout marksheetBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marksheetBase == null) {
        break missingId;
      }

      id = R.id.memo_explanation_view;
      MemoExplanationView memoExplanationView = (MemoExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (memoExplanationView == null) {
        break missingId;
      }

      id = R.id.mock_exam_explanation_view;
      MockExamExplanationView mockExamExplanationView = (MockExamExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamExplanationView == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.scroll_child_view;
      RelativeLayout scrollChildView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollChildView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_choice_text_view;
      ChoiceTextView secondChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceTextView == null) {
        break missingId;
      }

      id = R.id.third_choice_text_view;
      ChoiceTextView thirdChoiceTextView = (ChoiceTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdChoiceTextView == null) {
        break missingId;
      }

      id = R.id.your_answer_text_view;
      TextView yourAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerTextView == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; rootView is passed as the root and,
      // through baseLayout, as a field too.
      return new FragmentPart67PageBinding((RelativeLayout) rootView, baseLayout,
          explanationImageView, firstChoiceTextView, fourthChoiceTextView, headerFrame, headerView,
          mainImageView, mainTextView, markA, markB, markC, markD, markH, marksheetBase,
          memoExplanationView, mockExamExplanationView, questionTitle, scrollChildView, scrollView,
          secondChoiceTextView, thirdChoiceTextView, yourAnswerTextView);
    }
    // Reached only through a break, so id still holds the id that was just tried and found
    // missing; getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
