/*
 * Holds the root of the monotone2 spinner dropdown layout, a single CheckedTextView that also
 * serves as the text1 field. Inflation and binding follow one path: inflate, attach to parent only
 * when asked, then bind, which rejects null and casts the root without searching for children.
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

public final class LayoutEndAlignSpinnerDropdownMonotone2Binding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LayoutEndAlignSpinnerDropdownMonotone2Binding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndAlignSpinnerDropdownMonotone2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndAlignSpinnerDropdownMonotone2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_end_align_spinner_dropdown_monotone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndAlignSpinnerDropdownMonotone2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException, not the
    // NullPointerException used for a null root.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LayoutEndAlignSpinnerDropdownMonotone2Binding((CheckedTextView) rootView, text1);
  }
}
