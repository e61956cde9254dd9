/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind needs no child lookups: it
 * only checks for null and casts. Both inflate overloads produce the root and pass it to bind.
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

public final class ActivityStudyTopBaseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, exposed under a layout-specific name because the root and the
   * container are one view.
   */
  @NonNull
  public final FragmentContainerView studyTopBaseContainer;

  private ActivityStudyTopBaseBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView studyTopBaseContainer) {
    this.rootView = rootView;
    this.studyTopBaseContainer = studyTopBaseContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_top_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTopBaseBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure bind reports itself is a null argument, thrown
    // with the message rootView. A root of another type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView studyTopBaseContainer = (FragmentContainerView) rootView;

    return new ActivityStudyTopBaseBinding((FragmentContainerView) rootView,
        studyTopBaseContainer);
  }
}
