/*
 * Gives typed access to the fragment_smooth_curve_graph layout: a FrameLayout root with one
 * required FlexboxLayout child named graphs. inflate builds the layout and passes its root to
 * bind. bind either returns a binding holding both views or throws naming the graphs id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentSmoothCurveGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout graphs;

  private FragmentSmoothCurveGraphBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout graphs) {
    this.rootView = rootView;
    this.graphs = graphs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmoothCurveGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation. parent only supplies layout params, and attachToParent true
   * then requires a non-null parent for the addView below.
   */
  @NonNull
  public static FragmentSmoothCurveGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smooth_curve_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the constructor call throws ClassCastException.
   * A missing graphs child makes bind throw NullPointerException with the id's resource name.
   */
  @NonNull
  public static FragmentSmoothCurveGraphBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id in `id`.
    int id;
    missingId: {
      id = R.id.graphs;
      FlexboxLayout graphs = ViewBindings.findChildViewById(rootView, id);
      if (graphs == null) {
        break missingId;
      }

      return new FragmentSmoothCurveGraphBinding((FrameLayout) rootView, graphs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
