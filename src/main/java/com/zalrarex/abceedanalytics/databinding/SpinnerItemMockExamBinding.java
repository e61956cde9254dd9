/*
 * Wraps the spinner_item_mock_exam layout, whose root is a lone TextView and whose binding carries
 * no further fields. Inflation and binding of an existing view both end in bind, the only caller
 * of the private constructor.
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

public final class SpinnerItemMockExamBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemMockExamBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters. The view is then added
    // explicitly when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemMockExamBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A non-TextView root
    // fails with ClassCastException when cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemMockExamBinding((TextView) rootView);
  }
}
