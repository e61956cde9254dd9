/*
 * Binds the views of the fragment_onboarding_result_score layout to typed final fields. The two
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be applied to
 * an existing hierarchy. bind resolves eighteen children by id, one after another in alphabetical
 * order of their field names, and casts the root itself for a nineteenth field. It returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first id it could not find. The binding stores only view references, and getRoot exposes the
 * root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingResultScoreBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same ConstraintLayout instance as
   * fragmentOnboardingResultScore.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout consumedTimeGraph;

  @NonNull
  public final TextView eikenAnnotation;

  /**
   * Filled by casting the root, not by an id lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentOnboardingResultScore;

  @NonNull
  public final TextView leftMainLabel;

  @NonNull
  public final ProgressBar loadingIndicator;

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
  public final LinearLayoutCompat onboardingResultScoreBottomFrame;

  @NonNull
  public final AppCompatButton onboardingResultScoreNextBtn;

  @NonNull
  public final NestedScrollView onboardingResultScoreScroll;

  @NonNull
  public final MaterialButton onboardingResultScoreShareBtn;

  @NonNull
  public final TextView passRateLabel;

  /**
   * The declared type is an app view class, so bind's cast succeeds only if the layout inflates
   * that class or a subclass under rank_graph.
   */
  @NonNull
  public final RankGraphView rankGraph;

  @NonNull
  public final ConstraintLayout recommendScoreContainer;

  @NonNull
  public final TextView scoreLabel;

  /**
   * As with rankGraph, the cast in bind requires the layout to declare this app view class or a
   * subclass.
   */
  @NonNull
  public final ToeicScoreGraphView toeicScoreGraphView;

  /**
   * Private: instances come only from bind, which hands over nineteen non-null child views plus
   * the root.
   */
  private FragmentOnboardingResultScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout consumedTimeGraph, @NonNull TextView eikenAnnotation,
      @NonNull ConstraintLayout fragmentOnboardingResultScore, @NonNull TextView leftMainLabel,
      @NonNull ProgressBar loadingIndicator,
      @NonNull TextView mockExamResultCorrectAnswerRate,
      @NonNull ConstraintLayout mockExamResultCorrectAnswerRateContainer,
      @NonNull FrameLayout mockExamResultCorrectAnswerRateGraph,
      @NonNull TextView mockExamResultCorrectAnswerRateLabel,
      @NonNull TextView mockExamResultCorrectAnswerRateScore,
      @NonNull LinearLayoutCompat onboardingResultScoreBottomFrame,
      @NonNull AppCompatButton onboardingResultScoreNextBtn,
      @NonNull NestedScrollView onboardingResultScoreScroll,
      @NonNull MaterialButton onboardingResultScoreShareBtn, @NonNull TextView passRateLabel,
      @NonNull RankGraphView rankGraph, @NonNull ConstraintLayout recommendScoreContainer,
      @NonNull TextView scoreLabel, @NonNull ToeicScoreGraphView toeicScoreGraphView) {
    this.rootView = rootView;
    this.consumedTimeGraph = consumedTimeGraph;
    this.eikenAnnotation = eikenAnnotation;
    this.fragmentOnboardingResultScore = fragmentOnboardingResultScore;
    this.leftMainLabel = leftMainLabel;
    this.loadingIndicator = loadingIndicator;
    this.mockExamResultCorrectAnswerRate = mockExamResultCorrectAnswerRate;
    this.mockExamResultCorrectAnswerRateContainer = mockExamResultCorrectAnswerRateContainer;
    this.mockExamResultCorrectAnswerRateGraph = mockExamResultCorrectAnswerRateGraph;
    this.mockExamResultCorrectAnswerRateLabel = mockExamResultCorrectAnswerRateLabel;
    this.mockExamResultCorrectAnswerRateScore = mockExamResultCorrectAnswerRateScore;
    this.onboardingResultScoreBottomFrame = onboardingResultScoreBottomFrame;
    this.onboardingResultScoreNextBtn = onboardingResultScoreNextBtn;
    this.onboardingResultScoreScroll = onboardingResultScoreScroll;
    this.onboardingResultScoreShareBtn = onboardingResultScoreShareBtn;
    this.passRateLabel = passRateLabel;
    this.rankGraph = rankGraph;
    this.recommendScoreContainer = recommendScoreContainer;
    this.scoreLabel = scoreLabel;
    this.toeicScoreGraphView = toeicScoreGraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingResultScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingResultScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_result_score, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingResultScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out, it still holds the id that
    // was searched for.
    int id;
    // Every failed lookup breaks out of this labelled block to the throwing code after it; success
    // returns from inside the block.
    missingId: {
      id = R.id.consumed_time_graph;
      // findChildViewById searches the views below rootView, not rootView itself. If an id occurs
      // more than once, one match is bound and the others are ignored.
      FrameLayout consumedTimeGraph = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumedTimeGraph == null) {
        break missingId;
      }

      id = R.id.eiken_annotation;
      TextView eikenAnnotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eikenAnnotation == null) {
        break missingId;
      }

      // The root cast comes third, in alphabetical order. Example: a root that is not a
      // ConstraintLayout and also lacks consumed_time_graph fails with the missing-view
      // NullPointerException before this cast can throw ClassCastException.
      ConstraintLayout fragmentOnboardingResultScore = (ConstraintLayout) rootView;

      id = R.id.left_main_label;
      TextView leftMainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftMainLabel == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mock_exam_result_correct_answer_rate;
      // Each cast here assumes the layout gives this id a view of the declared class. A mismatch
      // throws ClassCastException, not the missing-view error.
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

      id = R.id.onboarding_result_score_bottom_frame;
      LinearLayoutCompat onboardingResultScoreBottomFrame = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreBottomFrame == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_next_btn;
      AppCompatButton onboardingResultScoreNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreNextBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_scroll;
      NestedScrollView onboardingResultScoreScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreScroll == null) {
        break missingId;
      }

      id = R.id.onboarding_result_score_share_btn;
      MaterialButton onboardingResultScoreShareBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingResultScoreShareBtn == null) {
        break missingId;
      }

      id = R.id.pass_rate_label;
      TextView passRateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passRateLabel == null) {
        break missingId;
      }

      // Lookups run in name order, not layout order, so when several views are absent, only the
      // one first in this sequence is reported. Example: if rank_graph and score_label are both
      // missing, rank_graph is named.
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

      id = R.id.score_label;
      TextView scoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.toeic_score_graph_view;
      ToeicScoreGraphView toeicScoreGraphView = (ToeicScoreGraphView) ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreGraphView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. The root is cast a second time to
      // fill rootView, so the same object is passed twice.
      return new FragmentOnboardingResultScoreBinding((ConstraintLayout) rootView,
          consumedTimeGraph, eikenAnnotation, fragmentOnboardingResultScore, leftMainLabel,
          loadingIndicator, mockExamResultCorrectAnswerRate,
          mockExamResultCorrectAnswerRateContainer, mockExamResultCorrectAnswerRateGraph,
          mockExamResultCorrectAnswerRateLabel, mockExamResultCorrectAnswerRateScore,
          onboardingResultScoreBottomFrame, onboardingResultScoreNextBtn,
          onboardingResultScoreScroll, onboardingResultScoreShareBtn, passRateLabel, rankGraph,
          recommendScoreContainer, scoreLabel, toeicScoreGraphView);
    }
    // Reached only through a break. The id resolves to a name like
    // com.zalrarex.abceedanalytics:id/rank_graph, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never give back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
