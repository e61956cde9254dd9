/*
 * Wraps the spinner_dropdown_item_monotone layout, a lone CheckedTextView that is also the root,
 * so the binding exposes it only through getRoot. Inflation and binding of an existing view both
 * end in bind, the sole caller of the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class SpinnerDropdownItemMonotoneBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SpinnerDropdownItemMonotoneBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemMonotoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemMonotoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so the parent contributes layout parameters
    // only. A true attachToParent then adds the view manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_dropdown_item_monotone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemMonotoneBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException reading "rootView". A root of another type throws
    // ClassCastException when cast to CheckedTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerDropdownItemMonotoneBinding((CheckedTextView) rootView);
  }
}
