/*
 * Wraps the mock exam result layout so callers reach its twenty-six child views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout, which then calls
 * bind, or pass an already inflated root straight to bind. bind searches under the root for each
 * required id in a fixed order and casts each hit to its field type. Only when every view is found
 * does it pass them all to the private constructor. A missing id ends the search and is thrown as
 * a NullPointerException naming that resource, so no binding ever holds a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from even if the tree changes later.
 */
public final class ActivityMockExamResultBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. Unlike the child fields it is not
   * searched for by id, and callers reach it only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout consumedTimeGraph;

  public final TextView eikenAnnotation;

  public final Toolbar graphToolBar;

  public final AppBarLayout homeBarLayout;

  public final TextView leftMainLabel;

  public final ProgressBar loadingIndicator;

  public final RecyclerView lvResult;

  public final CoordinatorLayout mainContainer;

  public final TextView mockExamResultCorrectAnswerRate;

  public final ConstraintLayout mockExamResultCorrectAnswerRateContainer;

  public final FrameLayout mockExamResultCorrectAnswerRateGraph;

  public final TextView mockExamResultCorrectAnswerRateLabel;

  public final TextView mockExamResultCorrectAnswerRateScore;

  public final Button mockExamResultShareBtn;

  public final FrameLayout mockExamResultSharePnl;

  public final TextView passRateLabel;

  public final RelativeLayout questionsLoading;

  /**
   * Typed as plain View, so bind stores its lookup result without a cast and accepts any view
   * class under this id.
   */
  public final View rankBottomBorder;

  /**
   * RankGraphView and ToeicScoreGraphView are app view classes. The views inflated under these ids
   * must be of those classes, or subclasses, or the cast in bind throws ClassCastException.
   */
  public final RankGraphView rankGraph;

  public final ConstraintLayout recommendScoreContainer;

  public final TextView resultSubHeaderTextView;

  public final TextView scoreLabel;

  public final NestedScrollView scrollView;

  public final FrameLayout supplemetFragmentContainer;

  public final ToeicScoreGraphView toeicScoreGraphView;

  public final TextView tvTitleToolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes its arguments in this
   * declared order. Many parameters share a type, such as the TextViews and FrameLayouts, so
   * swapping two of them here would still compile but would bind the wrong views.
   */
  private ActivityMockExamResultBinding(ConstraintLayout rootView,
      FrameLayout consumedTimeGraph, TextView eikenAnnotation,
      Toolbar graphToolBar, AppBarLayout homeBarLayout,
      TextView leftMainLabel, ProgressBar loadingIndicator,
      RecyclerView lvResult, CoordinatorLayout mainContainer,
      TextView mockExamResultCorrectAnswerRate,
      ConstraintLayout mockExamResultCorrectAnswerRateContainer,
      FrameLayout mockExamResultCorrectAnswerRateGraph,
      TextView mockExamResultCorrectAnswerRateLabel,
      TextView mockExamResultCorrectAnswerRateScore,
      Button mockExamResultShareBtn, FrameLayout mockExamResultSharePnl,
      TextView passRateLabel, RelativeLayout questionsLoading,
      View rankBottomBorder, RankGraphView rankGraph,
      ConstraintLayout recommendScoreContainer, TextView resultSubHeaderTextView,
      TextView scoreLabel, NestedScrollView scrollView,
      FrameLayout supplemetFragmentContainer,
      ToeicScoreGraphView toeicScoreGraphView, TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.consumedTimeGraph = consumedTimeGraph;
    this.eikenAnnotation = eikenAnnotation;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.leftMainLabel = leftMainLabel;
    this.loadingIndicator = loadingIndicator;
    this.lvResult = lvResult;
    this.mainContainer = mainContainer;
    this.mockExamResultCorrectAnswerRate = mockExamResultCorrectAnswerRate;
    this.mockExamResultCorrectAnswerRateContainer = mockExamResultCorrectAnswerRateContainer;
    this.mockExamResultCorrectAnswerRateGraph = mockExamResultCorrectAnswerRateGraph;
    this.mockExamResultCorrectAnswerRateLabel = mockExamResultCorrectAnswerRateLabel;
    this.mockExamResultCorrectAnswerRateScore = mockExamResultCorrectAnswerRateScore;
    this.mockExamResultShareBtn = mockExamResultShareBtn;
    this.mockExamResultSharePnl = mockExamResultSharePnl;
    this.passRateLabel = passRateLabel;
    this.questionsLoading = questionsLoading;
    this.rankBottomBorder = rankBottomBorder;
    this.rankGraph = rankGraph;
    this.recommendScoreContainer = recommendScoreContainer;
    this.resultSubHeaderTextView = resultSubHeaderTextView;
    this.scoreLabel = scoreLabel;
    this.scrollView = scrollView;
    this.supplemetFragmentContainer = supplemetFragmentContainer;
    this.toeicScoreGraphView = toeicScoreGraphView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * Returns the exact root that bind received; nothing is inflated or looked up here.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root's
   * layout attributes, and the root is not attached anywhere.
   */
  public static ActivityMockExamResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  public static ActivityMockExamResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent is still used to create the root's layout parameters. The attach, when
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_mock_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids and inflates nothing. The root itself
   * must be a ConstraintLayout, or the cast at the constructor call throws ClassCastException
   * after every lookup has succeeded.
   */
  public static ActivityMockExamResultBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check skip the return with break while id still holds the
    // id being sought. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Example: if consumed_time_graph and eiken_annotation are found but graph_tool_bar is not,
      // id still equals R.id.graph_tool_bar when the block is left. The message names that
      // resource, and the remaining twenty-three ids are never searched.
      id = R.id.consumed_time_graph;
      // findChildViewById searches the root's children and their descendants. Each hit is cast
      // straight to the field type, so a view of the wrong class under this id throws
      // ClassCastException instead of being reported as missing.
      FrameLayout consumedTimeGraph = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumedTimeGraph == null) {
        break missingId;
      }

      id = R.id.eiken_annotation;
      TextView eikenAnnotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eikenAnnotation == null) {
        break missingId;
      }

      id = R.id.graph_tool_bar;
      Toolbar graphToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.home_bar_layout;
      AppBarLayout homeBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.left_main_label;
      TextView leftMainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftMainLabel == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lvResult;
      RecyclerView lvResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.main_container;
      CoordinatorLayout mainContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate;
      TextView mockExamResultCorrectAnswerRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_container;
      ConstraintLayout mockExamResultCorrectAnswerRateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateContainer == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_graph;
      FrameLayout mockExamResultCorrectAnswerRateGraph = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateGraph == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_label;
      TextView mockExamResultCorrectAnswerRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateLabel == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_score;
      TextView mockExamResultCorrectAnswerRateScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateScore == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_share_btn;
      Button mockExamResultShareBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultShareBtn == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_share_pnl;
      FrameLayout mockExamResultSharePnl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultSharePnl == null) {
        break missingId;
      }

      id = R.id.passRateLabel;
      TextView passRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passRateLabel == null) {
        break missingId;
      }

      id = R.id.questionsLoading;
      RelativeLayout questionsLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsLoading == null) {
        break missingId;
      }

      id = R.id.rank_bottom_border;
      View rankBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomBorder == null) {
        break missingId;
      }

      id = R.id.rank_graph;
      RankGraphView rankGraph = (RankGraphView) ViewBindings.findChildViewById(rootView, id);
      if (rankGraph == null) {
        break missingId;
      }

      id = R.id.recommend_score_container;
      ConstraintLayout recommendScoreContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendScoreContainer == null) {
        break missingId;
      }

      id = R.id.result_sub_header_text_view;
      TextView resultSubHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.scoreLabel;
      TextView scoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.supplemet_fragment_container;
      FrameLayout supplemetFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (supplemetFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toeic_score_graph_view;
      ToeicScoreGraphView toeicScoreGraphView = (ToeicScoreGraphView) ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreGraphView == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned views, so every argument here is
      // non-null; the root is cast to ConstraintLayout only at this point.
      return new ActivityMockExamResultBinding((ConstraintLayout) rootView, consumedTimeGraph,
          eikenAnnotation, graphToolBar, homeBarLayout, leftMainLabel, loadingIndicator, lvResult,
          mainContainer, mockExamResultCorrectAnswerRate, mockExamResultCorrectAnswerRateContainer,
          mockExamResultCorrectAnswerRateGraph, mockExamResultCorrectAnswerRateLabel,
          mockExamResultCorrectAnswerRateScore, mockExamResultShareBtn, mockExamResultSharePnl,
          passRateLabel, questionsLoading, rankBottomBorder, rankGraph, recommendScoreContainer,
          resultSubHeaderTextView, scoreLabel, scrollView, supplemetFragmentContainer,
          toeicScoreGraphView, tvTitleToolbar);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see this NullPointerException whenever the layout and this class
    // disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
