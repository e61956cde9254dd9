/*
 * Gives typed access to the main result layout: the root plus seventeen descendants, among them an
 * app bar, a collapsing toolbar, a chart, a list, progress widgets, texts and three buttons.
 * inflate builds the tree from the layout resource, optionally attaches it and passes the root to
 * bind. bind resolves each required view by id in a fixed order. If all are present, the private
 * constructor stores them in final fields; otherwise the first absent id is reported by name in a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Every field is filled once by bind after a null check, so none is null on a constructed instance
 * and none is reassigned.
 */
public final class FragmentVideoAssortResultBinding implements ViewBinding {
  /**
   * Same object as fragmentVideoAssortResult; exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first id bind checks, so a layout missing the app bar reports this id even when other
   * views are also absent.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout fragmentVideoAssortResult;

  /**
   * Located by searching every level beneath the root, so it is found at any depth and not only as
   * a direct child of the root.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MaterialButton videoAssortResultAfterStudyReviewBtn;

  @NonNull
  public final AppCompatImageView videoAssortResultBackBtn;

  /**
   * Declared as plain View because bind stores it uncast; callers needing a subclass's methods
   * must cast it.
   */
  @NonNull
  public final View videoAssortResultBottomBar;

  /**
   * Typed as the app's DonutChart, while the achievement layout uses CountUpDonutChart; a view of
   * another class at this id makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final DonutChart videoAssortResultCircleChart;

  @NonNull
  public final TextView videoAssortResultCircleChartNum;

  @NonNull
  public final MaterialButton videoAssortResultGoNextBtn;

  /**
   * Nothing in this class sets an adapter or layout manager on the list; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView videoAssortResultList;

  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout main container in the achievement
   * binding, so code shared between the two screens cannot treat these fields alike.
   */
  @NonNull
  public final CoordinatorLayout videoAssortResultMainContainer;

  @NonNull
  public final TextView videoAssortResultPhraseLearningProgressEmphasis;

  @NonNull
  public final LinearProgressIndicator videoAssortResultPhraseLearningProgressGraph;

  @NonNull
  public final TextView videoAssortResultPhraseLearningProgressLbl;

  @NonNull
  public final TextView videoAssortResultPhraseLearningProgressNum;

  @NonNull
  public final TextView videoAssortResultPhraseLearningProgressNumTotal;

  @NonNull
  public final TextView videoAssortResultTitle;

  @NonNull
  public final MaterialButton videoAssortResultTryAgainBtn;

  /**
   * Private, so bind is the only caller and every argument arrives already null-checked; the
   * constructor only stores references.
   */
  private FragmentVideoAssortResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout fragmentVideoAssortResult,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MaterialButton videoAssortResultAfterStudyReviewBtn,
      @NonNull AppCompatImageView videoAssortResultBackBtn,
      @NonNull View videoAssortResultBottomBar, @NonNull DonutChart videoAssortResultCircleChart,
      @NonNull TextView videoAssortResultCircleChartNum,
      @NonNull MaterialButton videoAssortResultGoNextBtn, @NonNull RecyclerView videoAssortResultList,
      @NonNull CoordinatorLayout videoAssortResultMainContainer,
      @NonNull TextView videoAssortResultPhraseLearningProgressEmphasis,
      @NonNull LinearProgressIndicator videoAssortResultPhraseLearningProgressGraph,
      @NonNull TextView videoAssortResultPhraseLearningProgressLbl,
      @NonNull TextView videoAssortResultPhraseLearningProgressNum,
      @NonNull TextView videoAssortResultPhraseLearningProgressNumTotal,
      @NonNull TextView videoAssortResultTitle,
      @NonNull MaterialButton videoAssortResultTryAgainBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentVideoAssortResult = fragmentVideoAssortResult;
    this.toolbarLayout = toolbarLayout;
    this.videoAssortResultAfterStudyReviewBtn = videoAssortResultAfterStudyReviewBtn;
    this.videoAssortResultBackBtn = videoAssortResultBackBtn;
    this.videoAssortResultBottomBar = videoAssortResultBottomBar;
    this.videoAssortResultCircleChart = videoAssortResultCircleChart;
    this.videoAssortResultCircleChartNum = videoAssortResultCircleChartNum;
    this.videoAssortResultGoNextBtn = videoAssortResultGoNextBtn;
    this.videoAssortResultList = videoAssortResultList;
    this.videoAssortResultMainContainer = videoAssortResultMainContainer;
    this.videoAssortResultPhraseLearningProgressEmphasis = videoAssortResultPhraseLearningProgressEmphasis;
    this.videoAssortResultPhraseLearningProgressGraph = videoAssortResultPhraseLearningProgressGraph;
    this.videoAssortResultPhraseLearningProgressLbl = videoAssortResultPhraseLearningProgressLbl;
    this.videoAssortResultPhraseLearningProgressNum = videoAssortResultPhraseLearningProgressNum;
    this.videoAssortResultPhraseLearningProgressNumTotal = videoAssortResultPhraseLearningProgressNumTotal;
    this.videoAssortResultTitle = videoAssortResultTitle;
    this.videoAssortResultTryAgainBtn = videoAssortResultTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, narrowed to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root instead of the parent, while
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_assort_result, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind, so it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the order: if both the title and the back button are absent, the back button lookup
   * comes earlier, fails first and is the only id named in the exception.
   */
  @NonNull
  public static FragmentVideoAssortResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still set
    // to the lookup that failed.
    missingId: {
      // Here a lookup precedes the root cast, so a non-ConstraintLayout root that also lacks the
      // app bar reports the missing id instead of a ClassCastException.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A root of another class that does contain the app bar fails here with ClassCastException.
      ConstraintLayout fragmentVideoAssortResult = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.video_assort_result_after_study_review_btn;
      MaterialButton videoAssortResultAfterStudyReviewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultAfterStudyReviewBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_back_btn;
      AppCompatImageView videoAssortResultBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultBackBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_bottom_bar;
      View videoAssortResultBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultBottomBar == null) {
        break missingId;
      }

      id = R.id.video_assort_result_circle_chart;
      DonutChart videoAssortResultCircleChart = (DonutChart) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultCircleChart == null) {
        break missingId;
      }

      id = R.id.video_assort_result_circle_chart_num;
      TextView videoAssortResultCircleChartNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultCircleChartNum == null) {
        break missingId;
      }

      id = R.id.video_assort_result_go_next_btn;
      MaterialButton videoAssortResultGoNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultGoNextBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_result_list;
      // A found view of a class other than RecyclerView throws ClassCastException on this cast;
      // only a null result takes the missing-id path.
      RecyclerView videoAssortResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultList == null) {
        break missingId;
      }

      id = R.id.video_assort_result_main_container;
      CoordinatorLayout videoAssortResultMainContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultMainContainer == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_learning_progress_emphasis;
      TextView videoAssortResultPhraseLearningProgressEmphasis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseLearningProgressEmphasis == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_learning_progress_graph;
      LinearProgressIndicator videoAssortResultPhraseLearningProgressGraph = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseLearningProgressGraph == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_learning_progress_lbl;
      TextView videoAssortResultPhraseLearningProgressLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseLearningProgressLbl == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_learning_progress_num;
      TextView videoAssortResultPhraseLearningProgressNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseLearningProgressNum == null) {
        break missingId;
      }

      id = R.id.video_assort_result_phrase_learning_progress_num_total;
      TextView videoAssortResultPhraseLearningProgressNumTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultPhraseLearningProgressNumTotal == null) {
        break missingId;
      }

      id = R.id.video_assort_result_title;
      TextView videoAssortResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultTitle == null) {
        break missingId;
      }

      id = R.id.video_assort_result_try_again_btn;
      MaterialButton videoAssortResultTryAgainBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (videoAssortResultTryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; rootView fills both the private root
      // and the fragmentVideoAssortResult field.
      return new FragmentVideoAssortResultBinding((ConstraintLayout) rootView, appBar,
          fragmentVideoAssortResult, toolbarLayout, videoAssortResultAfterStudyReviewBtn,
          videoAssortResultBackBtn, videoAssortResultBottomBar, videoAssortResultCircleChart,
          videoAssortResultCircleChartNum, videoAssortResultGoNextBtn, videoAssortResultList,
          videoAssortResultMainContainer, videoAssortResultPhraseLearningProgressEmphasis,
          videoAssortResultPhraseLearningProgressGraph, videoAssortResultPhraseLearningProgressLbl,
          videoAssortResultPhraseLearningProgressNum, videoAssortResultPhraseLearningProgressNumTotal,
          videoAssortResultTitle, videoAssortResultTryAgainBtn);
    }
    // Resolves the numeric id into its full resource name so the message names the element instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout with every view except the try-again button gets a message ending in
    // id/video_assort_result_try_again_btn, the last id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
