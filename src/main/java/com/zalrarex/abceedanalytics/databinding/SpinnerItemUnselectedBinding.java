/*
 * Wraps the spinner_item_unselected layout, a single TextView that serves as root and sole
 * content. Inflation feeds bind, which is the one place the private constructor runs, after a null
 * check and a cast.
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

public final class SpinnerItemUnselectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemUnselectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters without adding the view. Adding
    // happens only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemUnselectedBinding bind(@NonNull View rootView) {
    // A null root is refused with a NullPointerException whose message is "rootView". A
    // non-TextView root throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemUnselectedBinding((TextView) rootView);
  }
}
