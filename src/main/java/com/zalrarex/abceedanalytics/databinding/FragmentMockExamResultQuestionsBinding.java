/*
 * Binds the views of the fragment_mock_exam_result_questions layout into one holder of typed
 * references, so callers can reach the close button, tab row, list and title without repeated
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * each required child by ID and calls the private constructor only after every lookup has
 * succeeded. The holder keeps no mutable state: all references are final and set once at
 * construction.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMockExamResultQuestionsBinding implements ViewBinding {
  /**
   * Same object as rootView. bind casts the root itself into this field instead of searching for a
   * child, so getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout fragmentMockExamResultQuestions;

  @NonNull
  public final AppCompatImageView mockExamResultQuestionsCloseBtn;

  @NonNull
  public final RecyclerView mockExamResultQuestionsRecyclerView;

  @NonNull
  public final ConstraintLayout mockExamResultQuestionsRecyclerWrapper;

  @NonNull
  public final RadioGroup mockExamResultQuestionsTabs;

  @NonNull
  public final HorizontalScrollView mockExamResultQuestionsTabsSv;

  @NonNull
  public final AppCompatTextView mockExamResultQuestionsTitle;

  /**
   * Backs getRoot. Its type is ConstraintLayout because bind casts the root to that class, and the
   * cast throws ClassCastException if the layout's top element is some other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMockExamResultQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMockExamResultQuestions,
      @NonNull AppCompatImageView mockExamResultQuestionsCloseBtn,
      @NonNull RecyclerView mockExamResultQuestionsRecyclerView,
      @NonNull ConstraintLayout mockExamResultQuestionsRecyclerWrapper,
      @NonNull RadioGroup mockExamResultQuestionsTabs,
      @NonNull HorizontalScrollView mockExamResultQuestionsTabsSv,
      @NonNull AppCompatTextView mockExamResultQuestionsTitle) {
    this.rootView = rootView;
    this.fragmentMockExamResultQuestions = fragmentMockExamResultQuestions;
    this.mockExamResultQuestionsCloseBtn = mockExamResultQuestionsCloseBtn;
    this.mockExamResultQuestionsRecyclerView = mockExamResultQuestionsRecyclerView;
    this.mockExamResultQuestionsRecyclerWrapper = mockExamResultQuestionsRecyclerWrapper;
    this.mockExamResultQuestionsTabs = mockExamResultQuestionsTabs;
    this.mockExamResultQuestionsTabsSv = mockExamResultQuestionsTabsSv;
    this.mockExamResultQuestionsTitle = mockExamResultQuestionsTitle;
  }

  @NonNull
  public static FragmentMockExamResultQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the inflated root, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockExamResultQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. This way the call
    // returns the inflated root rather than the parent, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_mock_exam_result_questions, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExamResultQuestionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout fragmentMockExamResultQuestions = (ConstraintLayout) rootView;
      id = R.id.mock_exam_result_questions_close_btn;
      // findChildViewById searches the root's descendants and returns its result through an
      // unchecked generic cast. A view with this ID but a different class therefore fails with
      // ClassCastException at this assignment instead of reaching the null check.
      AppCompatImageView mockExamResultQuestionsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsCloseBtn == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_recycler_view;
      RecyclerView mockExamResultQuestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_recycler_wrapper;
      ConstraintLayout mockExamResultQuestionsRecyclerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsRecyclerWrapper == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_tabs;
      RadioGroup mockExamResultQuestionsTabs = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsTabs == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_tabs_sv;
      HorizontalScrollView mockExamResultQuestionsTabsSv = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsTabsSv == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_title;
      AppCompatTextView mockExamResultQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsTitle == null) {
        break missingId;
      }

      return new FragmentMockExamResultQuestionsBinding((ConstraintLayout) rootView,
          fragmentMockExamResultQuestions, mockExamResultQuestionsCloseBtn,
          mockExamResultQuestionsRecyclerView, mockExamResultQuestionsRecyclerWrapper,
          mockExamResultQuestionsTabs, mockExamResultQuestionsTabsSv, mockExamResultQuestionsTitle);
    }
    // id still holds the ID whose lookup failed, because each check assigns it just before
    // searching. For example, if both the tabs and the title are absent, tabs is checked first and
    // is the one named. getResourceName turns the int into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
