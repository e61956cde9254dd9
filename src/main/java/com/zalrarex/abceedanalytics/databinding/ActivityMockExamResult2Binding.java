/*
 * Binds activity_mock_exam_result_2, whose whole layout is one FragmentContainerView. The inflate
 * overloads produce that root and pass it to bind, which has no children to find. It rejects null,
 * casts the root, and stores the same view as both rootView and mockExamResultFragmentContainer.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityMockExamResult2Binding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mockExamResultFragmentContainer;

  private ActivityMockExamResult2Binding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mockExamResultFragmentContainer) {
    this.rootView = rootView;
    this.mockExamResultFragmentContainer = mockExamResultFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the container rather than parent, which the cast in
    // bind depends on. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mock_exam_result_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamResult2Binding bind(@NonNull View rootView) {
    // This check is explicit because the annotation is not enforced at run time. The message names
    // the parameter since no view ID is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView mockExamResultFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityMockExamResult2Binding((FragmentContainerView) rootView,
        mockExamResultFragmentContainer);
  }
}
