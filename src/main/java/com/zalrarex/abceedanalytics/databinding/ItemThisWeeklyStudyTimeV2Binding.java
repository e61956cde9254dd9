/*
 * Binds the item_this_weekly_study_time_v2 layout to typed fields: a ConstraintLayout root, a
 * RoundedVerticalGraphBaseView, a ConstraintLayout Barrier and four text views. inflate creates
 * the view tree and passes its root to bind, which checks six children in a fixed order and throws
 * a NullPointerException naming the first missing id. Compared with
 * ItemThisWeeklyStudyTimeBinding, it has no arrow icon and adds the barrier. The root is again
 * exposed both as getRoot() and as baseView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedVerticalGraphBaseView;

public final class ItemThisWeeklyStudyTimeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, not at a child, so baseView and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final RoundedVerticalGraphBaseView thisWeekStudyTimeGraph;

  /**
   * A Barrier is a ConstraintLayout helper view, yet bind still requires it, so dropping it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier thisWeeklyStudySummaryBarrier;

  @NonNull
  public final TextView thisWeeklyStudyTimeComparedToLastWeek;

  @NonNull
  public final TextView thisWeeklyStudyTimeLabel;

  @NonNull
  public final TextView thisWeeklyStudyTimeRatioUnit;

  @NonNull
  public final TextView thisWeeklyStudyTimeRatioValue;

  private ItemThisWeeklyStudyTimeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseView,
      @NonNull RoundedVerticalGraphBaseView thisWeekStudyTimeGraph,
      @NonNull Barrier thisWeeklyStudySummaryBarrier,
      @NonNull TextView thisWeeklyStudyTimeComparedToLastWeek,
      @NonNull TextView thisWeeklyStudyTimeLabel,
      @NonNull TextView thisWeeklyStudyTimeRatioUnit,
      @NonNull TextView thisWeeklyStudyTimeRatioValue) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.thisWeekStudyTimeGraph = thisWeekStudyTimeGraph;
    this.thisWeeklyStudySummaryBarrier = thisWeeklyStudySummaryBarrier;
    this.thisWeeklyStudyTimeComparedToLastWeek = thisWeeklyStudyTimeComparedToLastWeek;
    this.thisWeeklyStudyTimeLabel = thisWeeklyStudyTimeLabel;
    this.thisWeeklyStudyTimeRatioUnit = thisWeeklyStudyTimeRatioUnit;
    this.thisWeeklyStudyTimeRatioValue = thisWeeklyStudyTimeRatioValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_this_weekly_study_time_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThisWeeklyStudyTimeV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast happens before the first lookup, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout baseView = (ConstraintLayout) rootView;

      // The graph is checked first here; its id uses this_week_, while the text views use
      // this_weekly_.
      id = R.id.this_week_study_time_graph;
      RoundedVerticalGraphBaseView thisWeekStudyTimeGraph = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekStudyTimeGraph == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_summary_barrier;
      Barrier thisWeeklyStudySummaryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudySummaryBarrier == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_compared_to_last_week;
      TextView thisWeeklyStudyTimeComparedToLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeComparedToLastWeek == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_label;
      TextView thisWeeklyStudyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeLabel == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_ratio_unit;
      TextView thisWeeklyStudyTimeRatioUnit = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeRatioUnit == null) {
        break missingId;
      }

      id = R.id.this_weekly_study_time_ratio_value;
      TextView thisWeeklyStudyTimeRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (thisWeeklyStudyTimeRatioValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same rootView is passed as the root and as
      // baseView.
      return new ItemThisWeeklyStudyTimeV2Binding((ConstraintLayout) rootView, baseView,
          thisWeekStudyTimeGraph, thisWeeklyStudySummaryBarrier,
          thisWeeklyStudyTimeComparedToLastWeek, thisWeeklyStudyTimeLabel,
          thisWeeklyStudyTimeRatioUnit, thisWeeklyStudyTimeRatioValue);
    }
    // Example: if the graph is found but the barrier is not, id still holds
    // R.id.this_weekly_study_summary_barrier, and the remaining four text views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
