/*
 * Wraps a review-test row layout that binds no child views, so the binding carries only its
 * ConstraintLayout root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutStudyTopModeReviewTestRowNoContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutStudyTopModeReviewTestRowNoContentsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyTopModeReviewTestRowNoContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyTopModeReviewTestRowNoContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the explicit addView does the attaching. Setting attachToParent to
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_study_top_mode_review_test_row_no_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no ids, unlike the other bindings here. Its only checks are the null test and the
   * root cast.
   */
  @NonNull
  public static LayoutStudyTopModeReviewTestRowNoContentsBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a ConstraintLayout.
    return new LayoutStudyTopModeReviewTestRowNoContentsBinding((ConstraintLayout) rootView);
  }
}
