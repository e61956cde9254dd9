/*
 * Wraps the study-result layout that has a ConstraintLayout root and no rate graph, and gives
 * typed access to its three child views. Both inflate overloads hand the root to bind. bind first
 * takes the root itself as a field, then finds the confetti image, text and donut chart by id,
 * throwing on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart;

public final class LayoutStudyResultEvaluateWithoutGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns, not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout fragmentStudyResultEvaluateScrollView;

  @NonNull
  public final AppCompatImageView studyResultEvaluateAchievementConfetti;

  @NonNull
  public final TextView studyResultEvaluateAchievementText;

  @NonNull
  public final CountUpDonutChart studyResultEvaluateDonutChart;

  private LayoutStudyResultEvaluateWithoutGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentStudyResultEvaluateScrollView,
      @NonNull AppCompatImageView studyResultEvaluateAchievementConfetti,
      @NonNull TextView studyResultEvaluateAchievementText,
      @NonNull CountUpDonutChart studyResultEvaluateDonutChart) {
    this.rootView = rootView;
    this.fragmentStudyResultEvaluateScrollView = fragmentStudyResultEvaluateScrollView;
    this.studyResultEvaluateAchievementConfetti = studyResultEvaluateAchievementConfetti;
    this.studyResultEvaluateAchievementText = studyResultEvaluateAchievementText;
    this.studyResultEvaluateDonutChart = studyResultEvaluateDonutChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyResultEvaluateWithoutGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutStudyResultEvaluateWithoutGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_study_result_evaluate_without_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyResultEvaluateWithoutGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked. The missing-view message cannot report a root
      // problem, because id is not yet set at this point.
      ConstraintLayout fragmentStudyResultEvaluateScrollView = (ConstraintLayout) rootView;

      // Same id name as the graph variant of this result layout. Code working with either binding
      // finds these three views under matching ids.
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

      // This is the last required lookup; after this check, construction always proceeds.
      id = R.id.study_result_evaluate_donut_chart;
      CountUpDonutChart studyResultEvaluateDonutChart = ViewBindings.findChildViewById(rootView, id);
      if (studyResultEvaluateDonutChart == null) {
        break missingId;
      }

      // The cast root is passed both as the private root and as the public field. Both references
      // point to one view.
      return new LayoutStudyResultEvaluateWithoutGraphBinding((ConstraintLayout) rootView,
          fragmentStudyResultEvaluateScrollView, studyResultEvaluateAchievementConfetti,
          studyResultEvaluateAchievementText, studyResultEvaluateDonutChart);
    }
    // Reached only from a break after a failed lookup, so id holds one of the three child ids.
    // getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
