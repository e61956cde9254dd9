/*
 * Wraps the spinner_item_target_score layout, where the root TextView is the only view kept. The
 * inflate overloads delegate to bind, which checks and casts the root and is the single route to
 * the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class SpinnerItemTargetScoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemTargetScoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTargetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTargetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation. Attachment is a separate
    // step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_target_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTargetScoreBinding bind(@NonNull View rootView) {
    // A null argument raises NullPointerException with the text "rootView". Any root that is not a
    // TextView throws ClassCastException on the following cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemTargetScoreBinding((TextView) rootView);
  }
}
