/*
 * Gives typed, named access to the views of one inflated result layout: the root itself and twelve
 * descendants located by id. The inflate methods create the view tree from the layout resource,
 * optionally attach it to a parent, and pass the root to bind. bind checks the required views one
 * by one in a fixed order. It either builds the binding through the private constructor or throws,
 * naming the first id that was absent. After construction the fields are final, so the binding
 * only ever refers to the views found at bind time.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances come only from bind, so every field refers to a view that existed under the root when
 * bind ran; nothing here changes them later.
 */
public final class FragmentVideoAssortResultAchievementBinding implements ViewBinding {
  /**
   * Holds the same object as fragmentVideoAssortResultAchievement, since bind fills both from the
   * one root; kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, obtained by casting rather than by id lookup, so it needs no id in the layout
   * and is never the cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout fragmentVideoAssortResultAchievement;

  /**
   * Declared as plain View because bind stores it without a cast; code needing a subclass's
   * methods must cast it itself.
   */
  @NonNull
  public final View videoAssortResultAchievementBottomBar;

  @NonNull
  public final TextView videoAssortResultAchievementCheer;

  /**
   * Stored as the app's own chart class so callers can use its methods without casting; a view of
   * another class under this id makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CountUpDonutChart videoAssortResultAchievementCircleChart;

  @NonNull
  public final AppCompatImageView videoAssortResultAchievementConfetti;

  @NonNull
  public final MaterialButton videoAssortResultAchievementGoNextBtn;

  @NonNull
  public final ConstraintLayout videoAssortResultAchievementMainContainer;

  @NonNull
  public final TextView videoAssortResultAchievementPhraseLearningProgressEmphasis;

  @NonNull
  public final LinearProgressIndicator videoAssortResultAchievementPhraseLearningProgressGraph;

  @NonNull
  public final TextView videoAssortResultAchievementPhraseLearningProgressLbl;

  @NonNull
  public final TextView videoAssortResultAchievementPhraseLearningProgressNum;

  @NonNull
  public final TextView videoAssortResultAchievementPhraseLearningProgressNumTotal;

  @NonNull
  public final ConstraintLayout videoAssortResultAchievementProgressArea;

  /**
   * Private, so bind is the only caller, and it passes each argument only after that view's null
   * check; the constructor itself validates nothing.
   */
  private FragmentVideoAssortResultAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentVideoAssortResultAchievement,
      @NonNull View videoAssortResultAchievementBottomBar,
      @NonNull TextView videoAssortResultAchievementCheer,
      @NonNull CountUpDonutChart videoAssortResultAchievementCircleChart,
      @NonNull AppCompatImageView videoAssortResultAchievementConfetti,
      @NonNull MaterialButton videoAssortResultAchievementGoNextBtn,
      @NonNull ConstraintLayout videoAssortResultAchievementMainContainer,
      @NonNull TextView videoAssortResultAchievementPhraseLearningProgressEmphasis,
      @NonNull LinearProgressIndicator videoAssortResultAchievementPhraseLearningProgressGraph,
      @NonNull TextView videoAssortResultAchievementPhraseLearningProgressLbl,
      @NonNull TextView videoAssortResultAchievementPhraseLearningProgressNum,
      @NonNull TextView videoAssortResultAchievementPhraseLearningProgressNumTotal,
      @NonNull ConstraintLayout videoAssortResultAchievementProgressArea) {
    this.rootView = rootView;
    this.fragmentVideoAssortResultAchievement = fragmentVideoAssortResultAchievement;
    this.videoAssortResultAchievementBottomBar = videoAssortResultAchievementBottomBar;
    this.videoAssortResultAchievementCheer = videoAssortResultAchievementCheer;
    this.videoAssortResultAchievementCircleChart = videoAssortResultAchievementCircleChart;
    this.videoAssortResultAchievementConfetti = videoAssortResultAchievementConfetti;
    this.videoAssortResultAchievementGoNextBtn = videoAssortResultAchievementGoNextBtn;
    this.videoAssortResultAchievementMainContainer = videoAssortResultAchievementMainContainer;
    this.videoAssortResultAchievementPhraseLearningProgressEmphasis = videoAssortResultAchievementPhraseLearningProgressEmphasis;
    this.videoAssortResultAchievementPhraseLearningProgressGraph = videoAssortResultAchievementPhraseLearningProgressGraph;
    this.videoAssortResultAchievementPhraseLearningProgressLbl = videoAssortResultAchievementPhraseLearningProgressLbl;
    this.videoAssortResultAchievementPhraseLearningProgressNum = videoAssortResultAchievementPhraseLearningProgressNum;
    this.videoAssortResultAchievementPhraseLearningProgressNumTotal = videoAssortResultAchievementPhraseLearningProgressNumTotal;
    this.videoAssortResultAchievementProgressArea = videoAssortResultAchievementProgressArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortResultAchievementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is available to build layout params for the root
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortResultAchievementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_video_assort_result_achievement, parent, false);
    // Attaching is a separate step: with attachToParent true, parent must be non-null or addView
    // throws NullPointerException, and the view stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the lookup order: if a layout lacks both the cheer text and the confetti image, the
   * cheer lookup runs first, fails, and is the only id reported; the confetti id is never checked.
   */
  @NonNull
  public static FragmentVideoAssortResultAchievementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return below and lands on the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // A root of any class other than ConstraintLayout throws ClassCastException here, before any
      // id is checked.
      ConstraintLayout fragmentVideoAssortResultAchievement = (ConstraintLayout) rootView;

      id = R.id.video_assort_result_achievement_bottom_bar;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the id; each null check turns that into a break.
      View videoAssortResultAchievementBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementBottomBar == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_cheer;
      TextView videoAssortResultAchievementCheer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementCheer == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_circle_chart;
      CountUpDonutChart videoAssortResultAchievementCircleChart = (CountUpDonutChart) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementCircleChart == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_confetti;
      AppCompatImageView videoAssortResultAchievementConfetti = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementConfetti == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_go_next_btn;
      MaterialButton videoAssortResultAchievementGoNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementGoNextBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_main_container;
      ConstraintLayout videoAssortResultAchievementMainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementMainContainer == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_phrase_learning_progress_emphasis;
      TextView videoAssortResultAchievementPhraseLearningProgressEmphasis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementPhraseLearningProgressEmphasis == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_phrase_learning_progress_graph;
      LinearProgressIndicator videoAssortResultAchievementPhraseLearningProgressGraph = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementPhraseLearningProgressGraph == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_phrase_learning_progress_lbl;
      TextView videoAssortResultAchievementPhraseLearningProgressLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementPhraseLearningProgressLbl == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_phrase_learning_progress_num;
      TextView videoAssortResultAchievementPhraseLearningProgressNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementPhraseLearningProgressNum == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_phrase_learning_progress_num_total;
      TextView videoAssortResultAchievementPhraseLearningProgressNumTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementPhraseLearningProgressNumTotal == null) {
        break missingId;
      }

      id = R.id.video_assort_result_achievement_progress_area;
      ConstraintLayout videoAssortResultAchievementProgressArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAchievementProgressArea == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed twice, as the private
      // root and as the root-typed public field.
      return new FragmentVideoAssortResultAchievementBinding((ConstraintLayout) rootView,
          fragmentVideoAssortResultAchievement, videoAssortResultAchievementBottomBar,
          videoAssortResultAchievementCheer, videoAssortResultAchievementCircleChart,
          videoAssortResultAchievementConfetti, videoAssortResultAchievementGoNextBtn,
          videoAssortResultAchievementMainContainer,
          videoAssortResultAchievementPhraseLearningProgressEmphasis,
          videoAssortResultAchievementPhraseLearningProgressGraph,
          videoAssortResultAchievementPhraseLearningProgressLbl,
          videoAssortResultAchievementPhraseLearningProgressNum,
          videoAssortResultAchievementPhraseLearningProgressNumTotal,
          videoAssortResultAchievementProgressArea);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message identifies the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only the progress area yields a message ending in
    // id/video_assort_result_achievement_progress_area, after all eleven earlier lookups
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
