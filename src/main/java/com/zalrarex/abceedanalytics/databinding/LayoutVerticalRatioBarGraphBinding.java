/*
 * Binds the layout_vertical_ratio_bar_graph layout to typed fields: a RelativeLayout root, a
 * FrameLayout, a CardView and two labels. inflate builds the tree from the resource and delegates
 * to bind. bind uses the root as baseFrame, resolves the four children by id, and constructs the
 * binding. A missing child causes bind to throw a NullPointerException with that child's resource
 * name.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVerticalRatioBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final FrameLayout graphRedView;

  @NonNull
  public final CardView grayView;

  @NonNull
  public final TextView seriesLabel;

  @NonNull
  public final TextView valueLabel;

  private LayoutVerticalRatioBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull FrameLayout graphRedView,
      @NonNull CardView grayView, @NonNull TextView seriesLabel, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.graphRedView = graphRedView;
    this.grayView = grayView;
    this.seriesLabel = seriesLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalRatioBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalRatioBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the graph's root; parent is used only for layout params, and
    // attachment is done below when requested.
    View root = inflater.inflate(R.layout.layout_vertical_ratio_bar_graph, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalRatioBarGraphBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException straight away if the root is not a RelativeLayout.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.graphRedView;
      // findChildViewById is generic, so a view found under this id that is not a FrameLayout
      // throws ClassCastException on assignment, not the missing-view exception.
      FrameLayout graphRedView = ViewBindings.findChildViewById(rootView, id);
      if (graphRedView == null) {
        break missingId;
      }

      id = R.id.grayView;
      CardView grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.seriesLabel;
      TextView seriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // All four children were found; the cast root fills both rootView and baseFrame.
      return new LayoutVerticalRatioBarGraphBinding((RelativeLayout) rootView, baseFrame,
          graphRedView, grayView, seriesLabel, valueLabel);
    }
    // A missing valueLabel, for example, yields a message ending in id/valueLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
