/*
 * Gives typed access to layout_bar_graph_base: a ConstraintLayout root with a LinearLayout
 * container, the TextViews focusedData and focusedRange, five TextViews yLabel0 to yLabel4, and a
 * Flow helper. inflate builds the tree and passes its root to bind, which looks up the nine
 * children in order and throws NullPointerException naming the first one absent. The root is not
 * exposed as a field; it is reachable only through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutBarGraphBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barGraphContainer;

  @NonNull
  public final TextView focusedData;

  @NonNull
  public final TextView focusedRange;

  /**
   * yLabel0 to yLabel4 are separate fields, not an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final TextView yLabel0;

  @NonNull
  public final TextView yLabel1;

  @NonNull
  public final TextView yLabel2;

  @NonNull
  public final TextView yLabel3;

  @NonNull
  public final TextView yLabel4;

  /**
   * Flow is a ConstraintHelper and so a View subclass, which is why findChildViewById can return
   * it like the other children.
   */
  @NonNull
  public final Flow yLabelFlow;

  private LayoutBarGraphBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barGraphContainer, @NonNull TextView focusedData,
      @NonNull TextView focusedRange, @NonNull TextView yLabel0, @NonNull TextView yLabel1,
      @NonNull TextView yLabel2, @NonNull TextView yLabel3, @NonNull TextView yLabel4,
      @NonNull Flow yLabelFlow) {
    this.rootView = rootView;
    this.barGraphContainer = barGraphContainer;
    this.focusedData = focusedData;
    this.focusedRange = focusedRange;
    this.yLabel0 = yLabel0;
    this.yLabel1 = yLabel1;
    this.yLabel2 = yLabel2;
    this.yLabel3 = yLabel3;
    this.yLabel4 = yLabel4;
    this.yLabelFlow = yLabelFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarGraphBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarGraphBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a given parent only supplies layout params, and addView below
    // attaches.
    View root = inflater.inflate(R.layout.layout_bar_graph_base, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarGraphBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checks follow field order; for example, if y_label_2 and y_label_flow are both absent, the
      // message names y_label_2.
      id = R.id.bar_graph_container;
      LinearLayout barGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (barGraphContainer == null) {
        break missingId;
      }

      id = R.id.focused_data;
      TextView focusedData = ViewBindings.findChildViewById(rootView, id);
      if (focusedData == null) {
        break missingId;
      }

      id = R.id.focused_range;
      TextView focusedRange = ViewBindings.findChildViewById(rootView, id);
      if (focusedRange == null) {
        break missingId;
      }

      // Each of the five label ids is required; a layout with fewer of them fails bind instead of
      // leaving a field null.
      id = R.id.y_label_0;
      TextView yLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel0 == null) {
        break missingId;
      }

      id = R.id.y_label_1;
      TextView yLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel1 == null) {
        break missingId;
      }

      id = R.id.y_label_2;
      TextView yLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel2 == null) {
        break missingId;
      }

      id = R.id.y_label_3;
      TextView yLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel3 == null) {
        break missingId;
      }

      id = R.id.y_label_4;
      TextView yLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (yLabel4 == null) {
        break missingId;
      }

      id = R.id.y_label_flow;
      Flow yLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (yLabelFlow == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all nine lookups.
      return new LayoutBarGraphBaseBinding((ConstraintLayout) rootView, barGraphContainer,
          focusedData, focusedRange, yLabel0, yLabel1, yLabel2, yLabel3, yLabel4, yLabelFlow);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
