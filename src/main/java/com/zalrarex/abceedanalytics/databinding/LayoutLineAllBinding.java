/*
 * Binds a RelativeLayout-rooted layout with two LinearLayout groups, a plain View and the root
 * itself, exposed as rlAll. inflate inflates the layout and hands its root to bind; bind resolves
 * the children in order and throws, naming the first missing ID, when one is absent. rlAll and
 * getRoot refer to the same view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutLineAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParentPercent;

  @NonNull
  public final LinearLayout llParentTime;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after the three lookups succeed, so every field is non-null.
   */
  private LayoutLineAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParentPercent, @NonNull LinearLayout llParentTime,
      @NonNull RelativeLayout rlAll, @NonNull View view) {
    this.rootView = rootView;
    this.llParentPercent = llParentPercent;
    this.llParentTime = llParentTime;
    this.rlAll = rlAll;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. Passing true for attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_line_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineAllBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Lookup order is ll_parent_percent, ll_parent_time, view. If both LinearLayouts are missing,
    // only ll_parent_percent is named in the exception.
    missingId: {
      id = R.id.ll_parent_percent;
      LinearLayout llParentPercent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentPercent == null) {
        break missingId;
      }

      id = R.id.ll_parent_time;
      LinearLayout llParentTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between the lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, before the view lookup runs.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // The ID must be stored again before this lookup; otherwise a missing view would be reported
      // under ll_parent_time's name.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutLineAllBinding((RelativeLayout) rootView, llParentPercent, llParentTime,
          rlAll, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
