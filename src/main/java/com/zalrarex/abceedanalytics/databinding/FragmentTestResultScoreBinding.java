/*
 * Binds the test result score layout: a RelativeLayout root with two TextViews, a nested
 * RelativeLayout and a LinearLayout found by ID. inflate delegates to bind. bind returns a binding
 * only when all four children exist; otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentTestResultScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  /**
   * This is a child RelativeLayout, separate from the root; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final LinearLayout lnScore;

  @NonNull
  public final TextView scoreLabel;

  private FragmentTestResultScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracy,
      @NonNull RelativeLayout chartContainer, @NonNull LinearLayout lnScore, @NonNull TextView scoreLabel) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.chartContainer = chartContainer;
    this.lnScore = lnScore;
    this.scoreLabel = scoreLabel;
  }

  @NonNull
  public static FragmentTestResultScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestResultScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; the addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_result_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestResultScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its ID and leaves the block, skipping the later checks. For example,
    // if accuracy and chart_container are found but lnScore is not, id becomes R.id.lnScore and
    // score_label is never looked up.
    missingId: {
      TextView accuracy = ViewBindings.findChildViewById(rootView, R.id.accuracy);
      if (accuracy == null) {
        id = R.id.accuracy;
        break missingId;
      }
      RelativeLayout chartContainer = ViewBindings.findChildViewById(rootView, R.id.chart_container);
      if (chartContainer == null) {
        id = R.id.chart_container;
        break missingId;
      }
      LinearLayout lnScore = ViewBindings.findChildViewById(rootView, R.id.lnScore);
      if (lnScore == null) {
        id = R.id.lnScore;
        break missingId;
      }
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, R.id.score_label);
      if (scoreLabel == null) {
        id = R.id.score_label;
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentTestResultScoreBinding((RelativeLayout) rootView, accuracy, chartContainer,
          lnScore, scoreLabel);
    }
    // Reached only after a break. The numeric ID is turned into its package:type/entry name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
