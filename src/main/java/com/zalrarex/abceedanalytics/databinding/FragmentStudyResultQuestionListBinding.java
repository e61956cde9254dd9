/*
 * Gives typed access to the twelve named views of the fragment_study_result_question_list layout:
 * the root, a list, a title and several bottom buttons and containers. inflate creates the tree
 * from the layout resource and passes its root to bind. bind resolves each child by id in a fixed
 * order, casts it and only then calls the private constructor. The first id that cannot be found
 * ends binding with a NullPointerException naming that id, so a successful call yields a binding
 * whose every field is non-null. Instances keep only the references captured at bind time and
 * never look views up again.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentStudyResultQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentStudyResultQuestionList;

  @NonNull
  public final AppCompatImageView studyResultQuestionListBackBtn;

  @NonNull
  public final Button studyResultQuestionListBottomCenterAppReview;

  @NonNull
  public final FrameLayout studyResultQuestionListBottomCenterBtn;

  @NonNull
  public final Button studyResultQuestionListBottomCenterConfirmTest;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View studyResultQuestionListBottomDivider;

  @NonNull
  public final ConstraintLayout studyResultQuestionListBottomFrame;

  /**
   * MaterialButton and AppCompatButton fields are cast to those exact classes, so the layout must
   * declare these ids on views of those types or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton studyResultQuestionListGoNextBtn;

  @NonNull
  public final AppCompatButton studyResultQuestionListGoNextOnlyBtn;

  @NonNull
  public final RecyclerView studyResultQuestionListRecyclerView;

  @NonNull
  public final TextView studyResultQuestionListTitle;

  @NonNull
  public final MaterialButton studyResultQuestionListTryAgainBtn;

  /**
   * Only bind calls this, after all eleven child lookups have succeeded, so every one of the
   * thirteen arguments is non-null and the first two are the same root object.
   */
  private FragmentStudyResultQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentStudyResultQuestionList,
      @NonNull AppCompatImageView studyResultQuestionListBackBtn,
      @NonNull Button studyResultQuestionListBottomCenterAppReview,
      @NonNull FrameLayout studyResultQuestionListBottomCenterBtn,
      @NonNull Button studyResultQuestionListBottomCenterConfirmTest,
      @NonNull View studyResultQuestionListBottomDivider,
      @NonNull ConstraintLayout studyResultQuestionListBottomFrame,
      @NonNull MaterialButton studyResultQuestionListGoNextBtn,
      @NonNull AppCompatButton studyResultQuestionListGoNextOnlyBtn,
      @NonNull RecyclerView studyResultQuestionListRecyclerView,
      @NonNull TextView studyResultQuestionListTitle,
      @NonNull MaterialButton studyResultQuestionListTryAgainBtn) {
    this.rootView = rootView;
    this.fragmentStudyResultQuestionList = fragmentStudyResultQuestionList;
    this.studyResultQuestionListBackBtn = studyResultQuestionListBackBtn;
    this.studyResultQuestionListBottomCenterAppReview = studyResultQuestionListBottomCenterAppReview;
    this.studyResultQuestionListBottomCenterBtn = studyResultQuestionListBottomCenterBtn;
    this.studyResultQuestionListBottomCenterConfirmTest = studyResultQuestionListBottomCenterConfirmTest;
    this.studyResultQuestionListBottomDivider = studyResultQuestionListBottomDivider;
    this.studyResultQuestionListBottomFrame = studyResultQuestionListBottomFrame;
    this.studyResultQuestionListGoNextBtn = studyResultQuestionListGoNextBtn;
    this.studyResultQuestionListGoNextOnlyBtn = studyResultQuestionListGoNextOnlyBtn;
    this.studyResultQuestionListRecyclerView = studyResultQuestionListRecyclerView;
    this.studyResultQuestionListTitle = studyResultQuestionListTitle;
    this.studyResultQuestionListTryAgainBtn = studyResultQuestionListTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned object is the same one exposed as fragmentStudyResultQuestionList.
    return rootView;
  }

  @NonNull
  public static FragmentStudyResultQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyResultQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, and the parent only shapes the root's layout params. The
    // explicit addView below does the attaching, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_result_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing view fails after
    // addView has already added the root to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyResultQuestionListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this labelled block, skipping the constructor call and reaching the error
    // code, with id holding the last id tried.
    missingId: {
      // This cast happens before any id is assigned. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException and never reaches the missing-view message.
      ConstraintLayout fragmentStudyResultQuestionList = (ConstraintLayout) rootView;
      id = R.id.study_result_question_list_back_btn;
      // findChildViewById searches below rootView, not rootView itself, which is why the root
      // field above is taken by a cast instead of a lookup.
      AppCompatImageView studyResultQuestionListBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBackBtn == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_bottom_center_app_review;
      Button studyResultQuestionListBottomCenterAppReview = (Button) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBottomCenterAppReview == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_bottom_center_btn;
      FrameLayout studyResultQuestionListBottomCenterBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBottomCenterBtn == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_bottom_center_confirm_test;
      Button studyResultQuestionListBottomCenterConfirmTest = (Button) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBottomCenterConfirmTest == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_bottom_divider;
      // The result is used uncast, so any view type with this id is accepted.
      View studyResultQuestionListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBottomDivider == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_bottom_frame;
      ConstraintLayout studyResultQuestionListBottomFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListBottomFrame == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_go_next_btn;
      MaterialButton studyResultQuestionListGoNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListGoNextBtn == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_go_next_only_btn;
      AppCompatButton studyResultQuestionListGoNextOnlyBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListGoNextOnlyBtn == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_recycler_view;
      // Only the RecyclerView reference is captured here; any adapter or layout manager has to be
      // set up by the code that holds the binding.
      RecyclerView studyResultQuestionListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListRecyclerView == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_title;
      TextView studyResultQuestionListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListTitle == null) {
        break missingId;
      }

      id = R.id.study_result_question_list_try_again_btn;
      MaterialButton studyResultQuestionListTryAgainBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (studyResultQuestionListTryAgainBtn == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out, so each constructor argument is
      // known to be non-null.
      return new FragmentStudyResultQuestionListBinding((ConstraintLayout) rootView,
          fragmentStudyResultQuestionList, studyResultQuestionListBackBtn,
          studyResultQuestionListBottomCenterAppReview, studyResultQuestionListBottomCenterBtn,
          studyResultQuestionListBottomCenterConfirmTest, studyResultQuestionListBottomDivider,
          studyResultQuestionListBottomFrame, studyResultQuestionListGoNextBtn,
          studyResultQuestionListGoNextOnlyBtn, studyResultQuestionListRecyclerView,
          studyResultQuestionListTitle, studyResultQuestionListTryAgainBtn);
    }
    // Example: if the title is absent, ten lookups pass, id is left at
    // R.id.study_result_question_list_title, and the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
