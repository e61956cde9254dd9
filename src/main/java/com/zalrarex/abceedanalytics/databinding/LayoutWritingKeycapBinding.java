/*
 * Wraps the layout_writing_keycap layout, whose root is a single TextView with no children to look
 * up. Both inflate overloads lead into bind, which only checks for null and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutWritingKeycapBinding implements ViewBinding {
  private final TextView rootView;

  private LayoutWritingKeycapBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutWritingKeycapBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the key cap unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutWritingKeycapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_writing_keycap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWritingKeycapBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; there are no child ids to check.
    return new LayoutWritingKeycapBinding((TextView) rootView);
  }
}
