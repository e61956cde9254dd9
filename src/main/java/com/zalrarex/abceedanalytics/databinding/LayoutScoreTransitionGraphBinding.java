/*
 * Gives typed access to the views of the layout_score_transition_graph layout. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each required child by ID,
 * stops at the first one absent, and only then calls the private constructor. The root must be a
 * RelativeLayout, and it is stored twice: as rootView and as baseFrame. Every field is final and
 * set once, so a binding always points at the tree it was built from.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ScoreLineGraphView;

public final class LayoutScoreTransitionGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ScoreLineGraphArea;

  /**
   * Not looked up by ID: bind assigns the root itself, so baseFrame and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final TextView leftGraphLabel;

  @NonNull
  public final ScoreLineGraphView lineGraph;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private LayoutScoreTransitionGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ScoreLineGraphArea, @NonNull RelativeLayout baseFrame,
      @NonNull TextView dateRangeLabel, @NonNull TextView leftGraphLabel,
      @NonNull ScoreLineGraphView lineGraph, @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.ScoreLineGraphArea = ScoreLineGraphArea;
    this.baseFrame = baseFrame;
    this.dateRangeLabel = dateRangeLabel;
    this.leftGraphLabel = leftGraphLabel;
    this.lineGraph = lineGraph;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreTransitionGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached, so the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreTransitionGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent, while
    // parent still supplies layout params for it. The addView below then attaches it, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_score_transition_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreTransitionGraphBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first view not found. If
    // several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.ScoreLineGraphArea;
      RelativeLayout ScoreLineGraphArea = ViewBindings.findChildViewById(rootView, id);
      if (ScoreLineGraphArea == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.dateRangeLabel;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.leftGraphLabel;
      TextView leftGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftGraphLabel == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      // findChildViewById returns whatever type the variable declares. A view with this ID but
      // another class throws ClassCastException at this assignment; it does not yield null.
      ScoreLineGraphView lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new LayoutScoreTransitionGraphBinding((RelativeLayout) rootView, ScoreLineGraphArea,
          baseFrame, dateRangeLabel, leftGraphLabel, lineGraph, progressBarLoading);
    }
    // Turns the numeric ID into a resource name of the form package:id/entry, so the message names
    // the ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
