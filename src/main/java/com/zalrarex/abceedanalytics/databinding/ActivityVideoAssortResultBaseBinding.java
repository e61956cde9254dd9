/*
 * Wraps a layout whose root is itself a FragmentContainerView and needs no child lookups. inflate
 * builds it from R.layout.activity_video_assort_result_base, and bind casts the root and exposes
 * it through getRoot and as studyTopBaseContainer.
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

public final class ActivityVideoAssortResultBaseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView studyTopBaseContainer;

  private ActivityVideoAssortResultBaseBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityVideoAssortResultBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAssortResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_assort_result_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAssortResultBaseBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name as the message, since there is no resource
    // ID whose name could be looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. The same object then fills both
    // constructor arguments.
    FragmentContainerView studyTopBaseContainer = (FragmentContainerView) rootView;

    return new ActivityVideoAssortResultBaseBinding((FragmentContainerView) rootView,
        studyTopBaseContainer);
  }
}
