/*
 * Wraps the correct-answer-rate graph layout, whose only bound view is its FrameLayout root. bind
 * does no child lookups, so its only checks are the null test and the cast.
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

public final class LayoutCorrectAnswerRateGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCorrectAnswerRateGraphBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorrectAnswerRateGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorrectAnswerRateGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_correct_answer_rate_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorrectAnswerRateGraphBinding bind(@NonNull View rootView) {
    // Casting null would not throw. Without this check, a null root would produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutCorrectAnswerRateGraphBinding((FrameLayout) rootView);
  }
}
