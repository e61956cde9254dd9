/*
 * Holds the views of the learn-range filter layout. inflate loads the layout resource and passes
 * its root to bind. bind finds the selector button by ID and wraps the root and the button in a
 * new binding. If the button is missing, bind throws a NullPointerException that names the absent
 * ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/**
 * Binding for layout_study_list_filter_learn_range: a LinearLayout root holding the learn-range selector button.
 */
public final class LayoutStudyListFilterLearnRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button studyListFilterSelectorBtn;

  private LayoutStudyListFilterLearnRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button studyListFilterSelectorBtn) {
    this.rootView = rootView;
    this.studyListFilterSelectorBtn = studyListFilterSelectorBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyListFilterLearnRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyListFilterLearnRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating, not by the inflater. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_study_list_filter_learn_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyListFilterLearnRangeBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.study_list_filter_selector_btn;
      Button studyListFilterSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyListFilterSelectorBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutStudyListFilterLearnRangeBinding((LinearLayout) rootView, studyListFilterSelectorBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, when id still holds the missing view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
