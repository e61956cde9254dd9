/*
 * Binds the single pie chart layout, pairing the charting library's PieChart with its text label
 * under a ConstraintLayout root. Either inflate overload inflates layout_single_pie_chart and
 * passes the root to bind. bind finds single_chart, then single_chart_label, and throws a
 * NullPointerException naming the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.zalrarex.abceedanalytics.R;

public final class LayoutSinglePieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the chart view is held; this binding gives it no data.
   */
  @NonNull
  public final PieChart singleChart;

  @NonNull
  public final TextView singleChartLabel;

  private LayoutSinglePieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart singleChart, @NonNull TextView singleChartLabel) {
    this.rootView = rootView;
    this.singleChart = singleChart;
    this.singleChartLabel = singleChartLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglePieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglePieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflate returns the layout root, which is what bind
    // needs, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_single_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglePieChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.single_chart;
      PieChart singleChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (singleChart == null) {
        break missingId;
      }

      id = R.id.single_chart_label;
      TextView singleChartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleChartLabel == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a ConstraintLayout raises ClassCastException at
      // this cast.
      return new LayoutSinglePieChartBinding((ConstraintLayout) rootView, singleChart,
          singleChartLabel);
    }
    // When the label is missing, this reads com.zalrarex.abceedanalytics:id/single_chart_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
