/*
 * Wraps question_fragment, whose ConstraintLayout root is also exposed as questionBase. Binding
 * therefore needs nothing beyond the null check and cast in bind, with both fields holding the
 * same view.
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

public final class QuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout questionBase;

  private QuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout questionBase) {
    this.rootView = rootView;
    this.questionBase = questionBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFragmentBinding bind(@NonNull View rootView) {
    // Runtime null guard, as the annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout questionBase = (ConstraintLayout) rootView;

    return new QuestionFragmentBinding((ConstraintLayout) rootView, questionBase);
  }
}
