/*
 * Wraps the spinner_item_v3 layout, whose root TextView is the only view the binding exposes,
 * through getRoot. Both inflate paths end in bind, the sole caller of the private constructor.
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

public final class SpinnerItemV3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemV3Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout parameters only. Attachment follows as a separate step
    // when requested, and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.spinner_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemV3Binding bind(@NonNull View rootView) {
    // A null root raises NullPointerException with "rootView". A root that is not a TextView fails
    // with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemV3Binding((TextView) rootView);
  }
}
