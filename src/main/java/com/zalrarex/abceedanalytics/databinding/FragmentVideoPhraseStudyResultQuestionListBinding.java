/*
 * Gives typed access to a layout whose ConstraintLayout root holds a MaterialToolbar, a title text
 * and icon, a RecyclerView, two Buttons, an ImageButton and a Barrier. The inflate overloads build
 * the tree from R.layout.fragment_video_phrase_study_result_question_list and hand it to bind.
 * bind resolves all nine children in a fixed order and stops at the first one absent. A returned
 * binding therefore has no null field, and the private root and
 * fragmentVideoPhraseStudyResultQuestionList refer to the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVideoPhraseStudyResultQuestionListBinding implements ViewBinding {
  /**
   * Same instance as fragmentVideoPhraseStudyResultQuestionList; getRoot returns it typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout fragmentVideoPhraseStudyResultQuestionList;

  public final Button nextBtn;

  public final ImageButton nextLockCoverImg;

  public final ImageView questionListTitleIcon;

  public final MaterialTextView questionListTitleLbl;

  public final Button retryBtn;

  public final TextView studyResultTitleLbl;

  public final MaterialToolbar videoPhraseResultQuestionListToolBar;

  public final RecyclerView videoPhraseStudyResultQuestionList;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget, yet bind still
   * requires it and throws if its ID is missing.
   */
  public final Barrier videoPhraseStudyResultQuestionListBottomNavBarrier;

  private FragmentVideoPhraseStudyResultQuestionListBinding(
      ConstraintLayout rootView,
      ConstraintLayout fragmentVideoPhraseStudyResultQuestionList,
      Button nextBtn, ImageButton nextLockCoverImg,
      ImageView questionListTitleIcon, MaterialTextView questionListTitleLbl,
      Button retryBtn, TextView studyResultTitleLbl,
      MaterialToolbar videoPhraseResultQuestionListToolBar,
      RecyclerView videoPhraseStudyResultQuestionList,
      Barrier videoPhraseStudyResultQuestionListBottomNavBarrier) {
    this.rootView = rootView;
    this.fragmentVideoPhraseStudyResultQuestionList = fragmentVideoPhraseStudyResultQuestionList;
    this.nextBtn = nextBtn;
    this.nextLockCoverImg = nextLockCoverImg;
    this.questionListTitleIcon = questionListTitleIcon;
    this.questionListTitleLbl = questionListTitleLbl;
    this.retryBtn = retryBtn;
    this.studyResultTitleLbl = studyResultTitleLbl;
    this.videoPhraseResultQuestionListToolBar = videoPhraseResultQuestionListToolBar;
    this.videoPhraseStudyResultQuestionList = videoPhraseStudyResultQuestionList;
    this.videoPhraseStudyResultQuestionListBottomNavBarrier = videoPhraseStudyResultQuestionListBottomNavBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyResultQuestionListBinding inflate(
      LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyResultQuestionListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if any, only supplies layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_result_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyResultQuestionListBinding bind(View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before any child lookup.
    ConstraintLayout fragmentVideoPhraseStudyResultQuestionList = (ConstraintLayout) rootView;

    int id;
    // Every lookup first writes its ID into id, and a null result breaks out with id still on that
    // view. Lookup order therefore decides which ID is reported when several are missing. For
    // example, with both retry_btn and next_btn absent, next_btn is named because it is checked
    // first.
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_lock_cover_img;
      ImageButton nextLockCoverImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextLockCoverImg == null) {
        break missingId;
      }

      id = R.id.question_list_title_icon;
      ImageView questionListTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionListTitleIcon == null) {
        break missingId;
      }

      id = R.id.question_list_title_lbl;
      MaterialTextView questionListTitleLbl = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionListTitleLbl == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.study_result_title_lbl;
      TextView studyResultTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyResultTitleLbl == null) {
        break missingId;
      }

      id = R.id.video_phrase_result_question_list_tool_bar;
      MaterialToolbar videoPhraseResultQuestionListToolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseResultQuestionListToolBar == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_result_question_list;
      // bind sets no adapter or layout manager on the list; it only finds it.
      RecyclerView videoPhraseStudyResultQuestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyResultQuestionList == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_result_question_list_bottom_nav_barrier;
      Barrier videoPhraseStudyResultQuestionListBottomNavBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyResultQuestionListBottomNavBarrier == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so no field of the new binding is null.
      return new FragmentVideoPhraseStudyResultQuestionListBinding((ConstraintLayout) rootView,
          fragmentVideoPhraseStudyResultQuestionList, nextBtn, nextLockCoverImg,
          questionListTitleIcon, questionListTitleLbl, retryBtn, studyResultTitleLbl,
          videoPhraseResultQuestionListToolBar, videoPhraseStudyResultQuestionList,
          videoPhraseStudyResultQuestionListBottomNavBarrier);
    }
    // Reached only through a break, so id is the ID whose lookup returned null, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
