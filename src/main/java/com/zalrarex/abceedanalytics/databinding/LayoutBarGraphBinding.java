/*
 * Gives typed access to layout_bar_graph: a RelativeLayout root with three FrameLayouts, a
 * TextView and a VerticalDottedLineView. inflate creates the tree, attaches it only on request,
 * and calls bind. bind finds the five children by id, throws NullPointerException naming the first
 * absent one, and otherwise builds the binding.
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

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalDottedLineView;

public final class LayoutBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id anywhere below the root, since findChildViewById searches each direct child's
   * subtree; the root itself is never matched.
   */
  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final FrameLayout barContainer;

  @NonNull
  public final TextView dateLabel;

  /**
   * Cast to VerticalDottedLineView on assignment, so a different view class under dotted_line
   * throws ClassCastException.
   */
  @NonNull
  public final VerticalDottedLineView dottedLine;

  @NonNull
  public final FrameLayout focusFrame;

  private LayoutBarGraphBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bar,
      @NonNull FrameLayout barContainer, @NonNull TextView dateLabel,
      @NonNull VerticalDottedLineView dottedLine, @NonNull FrameLayout focusFrame) {
    this.rootView = rootView;
    this.bar = bar;
    this.barContainer = barContainer;
    this.dateLabel = dateLabel;
    this.dottedLine = dottedLine;
    this.focusFrame = focusFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bar_graph, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarGraphBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Order is bar, bar_container, date_label, dotted_line, focus_frame; the first absent id in
      // that order is the one reported.
      id = R.id.bar;
      FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_container;
      FrameLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      VerticalDottedLineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.focus_frame;
      FrameLayout focusFrame = ViewBindings.findChildViewById(rootView, id);
      if (focusFrame == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed.
      return new LayoutBarGraphBinding((RelativeLayout) rootView, bar, barContainer, dateLabel,
          dottedLine, focusFrame);
    }
    // id holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
