/*
 * Binds the single radar chart layout, holding the charting library's RadarChart together with the
 * app's RadarChartLabelsView. Inflation goes through bind, which looks up radar_chart and then
 * radar_chart_labels. It throws a NullPointerException naming the first id that is not found. The
 * root is expected to be a ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.RadarChart;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.record.result.graph.radar.RadarChartLabelsView;

public final class LayoutSingleRadarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadarChart radarChart;

  /**
   * The cast in bind requires the view with this id to be a RadarChartLabelsView or a subclass of
   * it.
   */
  @NonNull
  public final RadarChartLabelsView radarChartLabels;

  private LayoutSingleRadarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChart radarChart, @NonNull RadarChartLabelsView radarChartLabels) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.radarChartLabels = radarChartLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_radar_chart, parent, false);
    // Adding the view by hand after inflation keeps the returned view as the layout root; a null
    // parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRadarChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.radar_chart;
      RadarChart radarChart = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radar_chart_labels;
      // A view with this id but of another type fails the cast before the null check runs.
      RadarChartLabelsView radarChartLabels = (RadarChartLabelsView) ViewBindings.findChildViewById(rootView, id);
      if (radarChartLabels == null) {
        break missingId;
      }

      return new LayoutSingleRadarChartBinding((ConstraintLayout) rootView, radarChart,
          radarChartLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
