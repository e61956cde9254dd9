/*
 * Binds the layout_vertical_rounded_bar_graph layout, whose only bound view is its RelativeLayout
 * root. inflate creates the tree from the resource and passes the root to bind. bind performs no
 * child lookups, so the only ways it fails are a null root or a root of the wrong type.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVerticalRoundedBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout baseView;

  private LayoutVerticalRoundedBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView) {
    this.rootView = rootView;
    this.baseView = baseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalRoundedBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalRoundedBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; a non-null parent is needed if attachment
    // is requested below.
    View root = inflater.inflate(R.layout.layout_vertical_rounded_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalRoundedBarGraphBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is instead rejected
    // explicitly, with the parameter name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout baseView = (RelativeLayout) rootView;

    return new LayoutVerticalRoundedBarGraphBinding((RelativeLayout) rootView, baseView);
  }
}
