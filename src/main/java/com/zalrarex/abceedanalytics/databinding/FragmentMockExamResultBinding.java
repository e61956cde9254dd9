/*
 * Gives typed access to the mock exam result layout: a ConstraintLayout root with a toolbar in an
 * app bar, a loading indicator, a scroll view, rank and score graph views, correct answer rate
 * texts and containers, and next and share buttons. Both inflate overloads build the tree and
 * defer to bind. bind resolves twenty-three children by id and either returns a filled instance or
 * throws, naming the first view that is absent. The views are fixed once in the private
 * constructor, and the class keeps no other state.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentMockExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout consumedTimeGraph;

  @NonNull
  public final TextView eikenAnnotation;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a child lookup, so both fields
   * point at one object.
   */
  @NonNull
  public final ConstraintLayout fragmentMockExamResult;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final TextView leftMainLabel;

  /**
   * Visibility has no effect on the lookup: a view set to gone is still found, so only removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView mockExamResultCorrectAnswerRate;

  @NonNull
  public final ConstraintLayout mockExamResultCorrectAnswerRateContainer;

  @NonNull
  public final FrameLayout mockExamResultCorrectAnswerRateGraph;

  @NonNull
  public final TextView mockExamResultCorrectAnswerRateLabel;

  @NonNull
  public final TextView mockExamResultCorrectAnswerRateScore;

  @NonNull
  public final MaterialButton mockExamResultNextBtn;

  @NonNull
  public final MaterialButton mockExamResultShareBtn;

  @NonNull
  public final LinearLayout mockExamResultSharePnl;

  @NonNull
  public final TextView passRateLabel;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View rankBottomBorder;

  /**
   * Declared with the app's own RankGraphView type, so callers get its specific methods without
   * casting.
   */
  @NonNull
  public final RankGraphView rankGraph;

  @NonNull
  public final ConstraintLayout recommendScoreContainer;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToeicScoreGraphView toeicScoreGraphView;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Private, so instances come only from bind. The twenty-five views are stored unchanged, and no
   * argument is checked here, because bind has already rejected nulls.
   */
  private FragmentMockExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout consumedTimeGraph, @NonNull TextView eikenAnnotation,
      @NonNull ConstraintLayout fragmentMockExamResult, @NonNull Toolbar graphToolBar,
      @NonNull AppBarLayout homeBarLayout, @NonNull TextView leftMainLabel,
      @NonNull ProgressBar loadingIndicator, @NonNull CoordinatorLayout mainContainer,
      @NonNull TextView mockExamResultCorrectAnswerRate,
      @NonNull ConstraintLayout mockExamResultCorrectAnswerRateContainer,
      @NonNull FrameLayout mockExamResultCorrectAnswerRateGraph,
      @NonNull TextView mockExamResultCorrectAnswerRateLabel,
      @NonNull TextView mockExamResultCorrectAnswerRateScore,
      @NonNull MaterialButton mockExamResultNextBtn, @NonNull MaterialButton mockExamResultShareBtn,
      @NonNull LinearLayout mockExamResultSharePnl, @NonNull TextView passRateLabel,
      @NonNull View rankBottomBorder, @NonNull RankGraphView rankGraph,
      @NonNull ConstraintLayout recommendScoreContainer, @NonNull TextView scoreLabel,
      @NonNull NestedScrollView scrollView, @NonNull ToeicScoreGraphView toeicScoreGraphView,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.consumedTimeGraph = consumedTimeGraph;
    this.eikenAnnotation = eikenAnnotation;
    this.fragmentMockExamResult = fragmentMockExamResult;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.leftMainLabel = leftMainLabel;
    this.loadingIndicator = loadingIndicator;
    this.mainContainer = mainContainer;
    this.mockExamResultCorrectAnswerRate = mockExamResultCorrectAnswerRate;
    this.mockExamResultCorrectAnswerRateContainer = mockExamResultCorrectAnswerRateContainer;
    this.mockExamResultCorrectAnswerRateGraph = mockExamResultCorrectAnswerRateGraph;
    this.mockExamResultCorrectAnswerRateLabel = mockExamResultCorrectAnswerRateLabel;
    this.mockExamResultCorrectAnswerRateScore = mockExamResultCorrectAnswerRateScore;
    this.mockExamResultNextBtn = mockExamResultNextBtn;
    this.mockExamResultShareBtn = mockExamResultShareBtn;
    this.mockExamResultSharePnl = mockExamResultSharePnl;
    this.passRateLabel = passRateLabel;
    this.rankBottomBorder = rankBottomBorder;
    this.rankGraph = rankGraph;
    this.recommendScoreContainer = recommendScoreContainer;
    this.scoreLabel = scoreLabel;
    this.scrollView = scrollView;
    this.toeicScoreGraphView = toeicScoreGraphView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching, leaving the root detached and without parent layout
   * params.
   */
  @NonNull
  public static FragmentMockExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only for layout params, with attaching turned off. addView
   * attaches afterwards when requested, so attachToParent true with a null parent ends in a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMockExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mock_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is written before its lookup, so a null result breaks out with id naming that view.
    // Lookups run in field order. For example, if consumedTimeGraph is present but eikenAnnotation
    // is absent, the break fires on the second check and none of the later twenty-one views are
    // searched.
    missingId: {
      id = R.id.consumedTimeGraph;
      FrameLayout consumedTimeGraph = ViewBindings.findChildViewById(rootView, id);
      if (consumedTimeGraph == null) {
        break missingId;
      }

      id = R.id.eikenAnnotation;
      TextView eikenAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (eikenAnnotation == null) {
        break missingId;
      }

      // Reached after two lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout fragmentMockExamResult = (ConstraintLayout) rootView;

      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.leftMainLabel;
      TextView leftMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftMainLabel == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_container;
      CoordinatorLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate;
      TextView mockExamResultCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_container;
      ConstraintLayout mockExamResultCorrectAnswerRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateContainer == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_graph;
      FrameLayout mockExamResultCorrectAnswerRateGraph = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateGraph == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_label;
      TextView mockExamResultCorrectAnswerRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateLabel == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate_score;
      TextView mockExamResultCorrectAnswerRateScore = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultCorrectAnswerRateScore == null) {
        break missingId;
      }

      // The next and share buttons and the share panel are all required. A layout lacking the
      // share controls makes bind throw rather than leave these fields null.
      id = R.id.mockExamResultNextBtn;
      MaterialButton mockExamResultNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultNextBtn == null) {
        break missingId;
      }

      id = R.id.mockExamResultShareBtn;
      MaterialButton mockExamResultShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultShareBtn == null) {
        break missingId;
      }

      id = R.id.mockExamResultSharePnl;
      LinearLayout mockExamResultSharePnl = ViewBindings.findChildViewById(rootView, id);
      if (mockExamResultSharePnl == null) {
        break missingId;
      }

      id = R.id.passRateLabel;
      TextView passRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (passRateLabel == null) {
        break missingId;
      }

      // rank_bottom_border is checked like the rest, so even this plain view must be present or
      // bind throws.
      id = R.id.rank_bottom_border;
      View rankBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomBorder == null) {
        break missingId;
      }

      // The lookup's result is cast to RankGraphView on assignment. A view of another class at
      // this id therefore throws ClassCastException instead of breaking out with the missing-view
      // message.
      id = R.id.rankGraph;
      RankGraphView rankGraph = ViewBindings.findChildViewById(rootView, id);
      if (rankGraph == null) {
        break missingId;
      }

      id = R.id.recommendScoreContainer;
      ConstraintLayout recommendScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendScoreContainer == null) {
        break missingId;
      }

      id = R.id.scoreLabel;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toeicScoreGraphView;
      ToeicScoreGraphView toeicScoreGraphView = ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreGraphView == null) {
        break missingId;
      }

      // This is the last check; only once tv_title_toolbar is found does control reach the return.
      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as fragmentMockExamResult.
      // Adjacent arguments of one type, such as the two MaterialButtons, would still compile if
      // swapped, so this order must follow the constructor's parameter list.
      return new FragmentMockExamResultBinding((ConstraintLayout) rootView, consumedTimeGraph,
          eikenAnnotation, fragmentMockExamResult, graphToolBar, homeBarLayout, leftMainLabel,
          loadingIndicator, mainContainer, mockExamResultCorrectAnswerRate,
          mockExamResultCorrectAnswerRateContainer, mockExamResultCorrectAnswerRateGraph,
          mockExamResultCorrectAnswerRateLabel, mockExamResultCorrectAnswerRateScore,
          mockExamResultNextBtn, mockExamResultShareBtn, mockExamResultSharePnl, passRateLabel,
          rankBottomBorder, rankGraph, recommendScoreContainer, scoreLabel, scrollView,
          toeicScoreGraphView, tvTitleToolbar);
    }
    // getResourceName maps the stored id to its package-qualified resource name, which is appended
    // to the message. For example, when the title view is absent, the name ends in
    // id/tv_title_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
