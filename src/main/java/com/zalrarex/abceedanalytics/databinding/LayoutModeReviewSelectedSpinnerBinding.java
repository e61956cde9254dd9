/*
 * Wraps the layout_mode_review_selected_spinner layout, whose root is a single TextView, so the
 * binding holds only that view and performs no child lookups.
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

public final class LayoutModeReviewSelectedSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutModeReviewSelectedSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static LayoutModeReviewSelectedSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModeReviewSelectedSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mode_review_selected_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModeReviewSelectedSpinnerBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test and the TextView cast below; a
    // root of another class throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutModeReviewSelectedSpinnerBinding((TextView) rootView);
  }
}
