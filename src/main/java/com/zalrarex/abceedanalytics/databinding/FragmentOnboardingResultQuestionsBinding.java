/*
 * Binds the views of the fragment_onboarding_result_questions layout to typed final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a root that is already inflated. bind looks up seven required children by
 * id in a fixed order and builds the object only after all of them are found. The first absent
 * child stops the lookup with a NullPointerException. An instance holds nothing but these
 * references, and getRoot returns the layout's root view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingResultQuestionsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; it is the same instance as
   * fragmentMockExamResultQuestions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by id: bind fills it by casting the root itself, so it always refers
   * to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentMockExamResultQuestions;

  @NonNull
  public final AppCompatTextView mockExamResultQuestionsDescription;

  @NonNull
  public final RecyclerView mockExamResultQuestionsRecyclerView;

  @NonNull
  public final ConstraintLayout mockExamResultQuestionsRecyclerWrapper;

  @NonNull
  public final AppCompatTextView mockExamResultQuestionsTitle;

  @NonNull
  public final LinearLayoutCompat onboardingResultQuestionsBottomFrame;

  @NonNull
  public final AppCompatButton onboardingResultQuestionsNextBtn;

  @NonNull
  public final MaterialButton onboardingResultQuestionsShareBtn;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed bind's
   * null checks.
   */
  private FragmentOnboardingResultQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMockExamResultQuestions,
      @NonNull AppCompatTextView mockExamResultQuestionsDescription,
      @NonNull RecyclerView mockExamResultQuestionsRecyclerView,
      @NonNull ConstraintLayout mockExamResultQuestionsRecyclerWrapper,
      @NonNull AppCompatTextView mockExamResultQuestionsTitle,
      @NonNull LinearLayoutCompat onboardingResultQuestionsBottomFrame,
      @NonNull AppCompatButton onboardingResultQuestionsNextBtn,
      @NonNull MaterialButton onboardingResultQuestionsShareBtn) {
    this.rootView = rootView;
    this.fragmentMockExamResultQuestions = fragmentMockExamResultQuestions;
    this.mockExamResultQuestionsDescription = mockExamResultQuestionsDescription;
    this.mockExamResultQuestionsRecyclerView = mockExamResultQuestionsRecyclerView;
    this.mockExamResultQuestionsRecyclerWrapper = mockExamResultQuestionsRecyclerWrapper;
    this.mockExamResultQuestionsTitle = mockExamResultQuestionsTitle;
    this.onboardingResultQuestionsBottomFrame = onboardingResultQuestionsBottomFrame;
    this.onboardingResultQuestionsNextBtn = onboardingResultQuestionsNextBtn;
    this.onboardingResultQuestionsShareBtn = onboardingResultQuestionsShareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingResultQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingResultQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, because with true LayoutInflater.inflate returns the parent
    // rather than the layout's root. The parent still supplies layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding_result_questions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingResultQuestionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it names the missing view.
    int id;
    // Labelled block: any failed lookup breaks out of it to the error path below, and a full pass
    // returns from inside it.
    missingId: {
      // The root must be a ConstraintLayout or this cast throws ClassCastException. It is cast
      // instead of searched for because findChildViewById searches only the root's descendants.
      ConstraintLayout fragmentMockExamResultQuestions = (ConstraintLayout) rootView;

      id = R.id.mock_exam_result_questions_description;
      // The cast assumes that the view found under this id has this class. A view with the right
      // id but another class throws ClassCastException instead of the missing-view error.
      AppCompatTextView mockExamResultQuestionsDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsDescription == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_recycler_view;
      RecyclerView mockExamResultQuestionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_recycler_wrapper;
      ConstraintLayout mockExamResultQuestionsRecyclerWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsRecyclerWrapper == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_questions_title;
      AppCompatTextView mockExamResultQuestionsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_result_questions_bottom_frame;
      LinearLayoutCompat onboardingResultQuestionsBottomFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultQuestionsBottomFrame == null) {
        break missingId;
      }

      // Example: if only the next button is absent, the first five lookups succeed, id stays at
      // onboarding_result_questions_next_btn, and that view's name is the one reported.
      id = R.id.onboarding_result_questions_next_btn;
      AppCompatButton onboardingResultQuestionsNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultQuestionsNextBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_result_questions_share_btn;
      MaterialButton onboardingResultQuestionsShareBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultQuestionsShareBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views. The root is cast again to fill
      // rootView.
      return new FragmentOnboardingResultQuestionsBinding((ConstraintLayout) rootView,
          fragmentMockExamResultQuestions, mockExamResultQuestionsDescription,
          mockExamResultQuestionsRecyclerView, mockExamResultQuestionsRecyclerWrapper,
          mockExamResultQuestionsTitle, onboardingResultQuestionsBottomFrame,
          onboardingResultQuestionsNextBtn, onboardingResultQuestionsShareBtn);
    }
    // Reached only through a break. The name has the form package:type/entry, for example
    // com.zalrarex.abceedanalytics:id/mock_exam_result_questions_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
