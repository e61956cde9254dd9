/*
 * Binds the layout_writing_sort_choices_view layout, whose root is a FlexboxLayout that also
 * serves as the choices container. Inflation leads into bind, which checks the root for null and
 * casts it, without looking up any children by id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutWritingSortChoicesViewBinding implements ViewBinding {
  private final FlexboxLayout rootView;

  public final FlexboxLayout choicesContainer;

  private LayoutWritingSortChoicesViewBinding(FlexboxLayout rootView,
      FlexboxLayout choicesContainer) {
    this.rootView = rootView;
    this.choicesContainer = choicesContainer;
  }

  @Override
  public FlexboxLayout getRoot() {
    return rootView;
  }

  public static LayoutWritingSortChoicesViewBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static LayoutWritingSortChoicesViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the FlexboxLayout root itself; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_writing_sort_choices_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWritingSortChoicesViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // choicesContainer is the same object as the root, so both fields name one view and a change
    // through either one is seen through the other.
    FlexboxLayout choicesContainer = (FlexboxLayout) rootView;

    return new LayoutWritingSortChoicesViewBinding((FlexboxLayout) rootView, choicesContainer);
  }
}
