/*
 * Wraps question_base_activity, whose root FrameLayout is itself the only bound view, so no child
 * lookups are done. bind checks for null and casts the root, and both fields then point at the
 * same FrameLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class QuestionBaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityQuestionBase;

  private QuestionBaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityQuestionBase) {
    this.rootView = rootView;
    this.activityQuestionBase = activityQuestionBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_base_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBaseActivityBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the @NonNull annotation is not enforced; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so a root of another type throws ClassCastException here.
    FrameLayout activityQuestionBase = (FrameLayout) rootView;

    return new QuestionBaseActivityBinding((FrameLayout) rootView, activityQuestionBase);
  }
}
