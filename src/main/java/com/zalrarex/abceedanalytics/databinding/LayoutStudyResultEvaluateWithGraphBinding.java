/*
 * Wraps the study-result layout whose root is a NestedScrollView and gives typed access to its
 * views. Inflation or an existing view goes through bind. bind finds five child ids in order and
 * throws on the first absent one. The root scroll view then serves as both the binding root and
 * one of the public fields, so both refer to the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView;

public final class LayoutStudyResultEvaluateWithGraphBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView studyResultEvaluateAchievementConfetti;

  @NonNull
  public final TextView studyResultEvaluateAchievementText;

  @NonNull
  public final ConstraintLayout studyResultEvaluateContents;

  @NonNull
  public final CountUpDonutChart studyResultEvaluateDonutChart;

  @NonNull
  public final RateResultView studyResultEvaluateRateResultGraph;

  /**
   * The same object as rootView, not a separate child. Scroll calls on this field act on the view
   * that getRoot returns.
   */
  @NonNull
  public final NestedScrollView studyResultEvaluateScrollView;

  /**
   * Private, so only bind builds an instance, and only after all five lookups have returned
   * non-null views.
   */
  private LayoutStudyResultEvaluateWithGraphBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView studyResultEvaluateAchievementConfetti,
      @NonNull TextView studyResultEvaluateAchievementText,
      @NonNull ConstraintLayout studyResultEvaluateContents,
      @NonNull CountUpDonutChart studyResultEvaluateDonutChart,
      @NonNull RateResultView studyResultEvaluateRateResultGraph,
      @NonNull NestedScrollView studyResultEvaluateScrollView) {
    this.rootView = rootView;
    this.studyResultEvaluateAchievementConfetti = studyResultEvaluateAchievementConfetti;
    this.studyResultEvaluateAchievementText = studyResultEvaluateAchievementText;
    this.studyResultEvaluateContents = studyResultEvaluateContents;
    this.studyResultEvaluateDonutChart = studyResultEvaluateDonutChart;
    this.studyResultEvaluateRateResultGraph = studyResultEvaluateRateResultGraph;
    this.studyResultEvaluateScrollView = studyResultEvaluateScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyResultEvaluateWithGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because it is used to add the
   * inflated view.
   */
  @NonNull
  public static LayoutStudyResultEvaluateWithGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. That root must be a
    // NestedScrollView for bind's casts to pass.
    View root = inflater.inflate(R.layout.layout_study_result_evaluate_with_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyResultEvaluateWithGraphBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.study_result_evaluate_achievement_confetti;
      AppCompatImageView studyResultEvaluateAchievementConfetti = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateAchievementConfetti == null) {
        break missingId;
      }

      id = R.id.study_result_evaluate_achievement_text;
      TextView studyResultEvaluateAchievementText = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateAchievementText == null) {
        break missingId;
      }

      id = R.id.study_result_evaluate_contents;
      ConstraintLayout studyResultEvaluateContents = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateContents == null) {
        break missingId;
      }

      id = R.id.study_result_evaluate_donut_chart;
      CountUpDonutChart studyResultEvaluateDonutChart = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateDonutChart == null) {
        break missingId;
      }

      // This is the last lookup; past this check, no missing-view exception can occur.
      id = R.id.study_result_evaluate_rate_result_graph;
      RateResultView studyResultEvaluateRateResultGraph = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateRateResultGraph == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A different root type throws
      // ClassCastException here, after all child lookups have passed.
      NestedScrollView studyResultEvaluateScrollView = (NestedScrollView) rootView;

      // The root is passed twice: once as the private root and once as the scroll view field.
      return new LayoutStudyResultEvaluateWithGraphBinding((NestedScrollView) rootView,
          studyResultEvaluateAchievementConfetti, studyResultEvaluateAchievementText,
          studyResultEvaluateContents, studyResultEvaluateDonutChart,
          studyResultEvaluateRateResultGraph, studyResultEvaluateScrollView);
    }
    // getResourceName gives the readable name of the failed id for the message. For example, a
    // missing donut chart yields a name ending in id/study_result_evaluate_donut_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
