/*
 * Binds the rounded-horizontal-bar-graph layout: a RelativeLayout root, exposed both by getRoot
 * and as graphBaseView, holding graph_gray and graph_green RelativeLayouts. bind takes the base
 * from the root and looks up the other two by ID, throwing a NullPointerException on the first one
 * absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutRoundedHorizontalBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. It is set from the cast root instead of a lookup, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout graphBaseView;

  @NonNull
  public final RelativeLayout graphGray;

  @NonNull
  public final RelativeLayout graphGreen;

  private LayoutRoundedHorizontalBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout graphBaseView, @NonNull RelativeLayout graphGray,
      @NonNull RelativeLayout graphGreen) {
    this.rootView = rootView;
    this.graphBaseView = graphBaseView;
    this.graphGray = graphGray;
    this.graphGreen = graphGreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedHorizontalBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedHorizontalBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rounded_horizontal_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedHorizontalBarGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, so a failure here is a ClassCastException, never the
      // missing-ID message.
      RelativeLayout graphBaseView = (RelativeLayout) rootView;

      // If graph_gray is missing, id still holds it on the break and the message names graph_gray;
      // graph_green is then never looked up.
      id = R.id.graph_gray;
      RelativeLayout graphGray = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphGray == null) {
        break missingId;
      }

      id = R.id.graph_green;
      RelativeLayout graphGreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphGreen == null) {
        break missingId;
      }

      return new LayoutRoundedHorizontalBarGraphBinding((RelativeLayout) rootView, graphBaseView,
          graphGray, graphGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
