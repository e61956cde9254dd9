/*
 * Binds a layout whose root is itself a TextView, exposing that same view under a second name.
 * inflate inflates the layout and passes its root to bind. bind only checks for null and casts,
 * because there are no children to look up.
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

public final class LayoutLearningRecordNoDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fragmentLearningRecordNoRecord;

  private LayoutLearningRecordNoDataBinding(@NonNull TextView rootView,
      @NonNull TextView fragmentLearningRecordNoRecord) {
    this.rootView = rootView;
    this.fragmentLearningRecordNoRecord = fragmentLearningRecordNoRecord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningRecordNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningRecordNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_learning_record_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningRecordNoDataBinding bind(@NonNull View rootView) {
    // An explicit null check, because the cast below would let a null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field: fragmentLearningRecordNoRecord and getRoot return the same TextView,
    // and a root of any other type throws ClassCastException here.
    TextView fragmentLearningRecordNoRecord = (TextView) rootView;

    return new LayoutLearningRecordNoDataBinding((TextView) rootView,
        fragmentLearningRecordNoRecord);
  }
}
