/*
 * Wraps the fragment_recommend_total_vc layout so callers reach its twenty-one required child
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds every child by id and stops at the first one absent;
 * only when all are found does it call the private constructor, so a binding never holds a null
 * view. getRoot returns the RelativeLayout that bind received. Instances hold nothing but these
 * references, so each binding belongs to exactly one inflated tree.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ScoreLineGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;

public final class FragmentRecommendTotalVcBinding implements ViewBinding {
  /**
   * Top of the tree. It is private and exposed only through getRoot, so the public fields are just
   * the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ScoreLineGraphArea;

  @NonNull
  public final TextView bottomSpaceView;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final TextView eikenAnnotation;

  @NonNull
  public final RelativeLayout estimateScoreArea;

  @NonNull
  public final RelativeLayout graphBaseView;

  @NonNull
  public final TextView headerRecord;

  @NonNull
  public final TextView leftGraphLabel;

  @NonNull
  public final TextView leftMainLabel;

  @NonNull
  public final TextView leftTopLabel;

  /**
   * Typed as the app's own view class. If the layout puts a different class under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScoreLineGraphView lineGraph;

  @NonNull
  public final ListView lvRecord;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final RelativeLayout rankArea;

  /**
   * Same rule as lineGraph: the lookup result is cast to RankGraphView when assigned, so a
   * mismatched layout class fails in bind, not later.
   */
  @NonNull
  public final RankGraphView rankGraph;

  @NonNull
  public final RelativeLayout recordArea;

  /**
   * Typed as the app's ScrollViewWithListener, so owners can use its added members without
   * casting.
   */
  @NonNull
  public final ScrollViewWithListener scrollView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView targetScoreLabel;

  @NonNull
  public final RelativeLayout textBaseView;

  /**
   * Like the other graph fields, bound with an implicit cast to the app's own class.
   */
  @NonNull
  public final ToeicScoreGraphView toeicScoreGraphView;

  @NonNull
  public final RelativeLayout wholeProgressBarLoading;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. Parameters arrive in the same order as the fields.
   */
  private FragmentRecommendTotalVcBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ScoreLineGraphArea, @NonNull TextView bottomSpaceView,
      @NonNull TextView dateRangeLabel, @NonNull TextView eikenAnnotation,
      @NonNull RelativeLayout estimateScoreArea, @NonNull RelativeLayout graphBaseView,
      @NonNull TextView headerRecord, @NonNull TextView leftGraphLabel,
      @NonNull TextView leftMainLabel, @NonNull TextView leftTopLabel,
      @NonNull ScoreLineGraphView lineGraph, @NonNull ListView lvRecord,
      @NonNull RelativeLayout progressBarLoading, @NonNull RelativeLayout rankArea,
      @NonNull RankGraphView rankGraph, @NonNull RelativeLayout recordArea,
      @NonNull ScrollViewWithListener scrollView, @NonNull AppCompatTextView targetScoreLabel,
      @NonNull RelativeLayout textBaseView, @NonNull ToeicScoreGraphView toeicScoreGraphView,
      @NonNull RelativeLayout wholeProgressBarLoading) {
    this.rootView = rootView;
    this.ScoreLineGraphArea = ScoreLineGraphArea;
    this.bottomSpaceView = bottomSpaceView;
    this.dateRangeLabel = dateRangeLabel;
    this.eikenAnnotation = eikenAnnotation;
    this.estimateScoreArea = estimateScoreArea;
    this.graphBaseView = graphBaseView;
    this.headerRecord = headerRecord;
    this.leftGraphLabel = leftGraphLabel;
    this.leftMainLabel = leftMainLabel;
    this.leftTopLabel = leftTopLabel;
    this.lineGraph = lineGraph;
    this.lvRecord = lvRecord;
    this.progressBarLoading = progressBarLoading;
    this.rankArea = rankArea;
    this.rankGraph = rankGraph;
    this.recordArea = recordArea;
    this.scrollView = scrollView;
    this.targetScoreLabel = targetScoreLabel;
    this.textBaseView = textBaseView;
    this.toeicScoreGraphView = toeicScoreGraphView;
    this.wholeProgressBarLoading = wholeProgressBarLoading;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to RelativeLayout. This holds because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentRecommendTotalVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot so the inflater returns the layout's own root rather than parent,
   * while a non-null parent still lets it build layout params for that root. Attaching, when asked
   * for, is done by hand in the next step.
   */
  @NonNull
  public static FragmentRecommendTotalVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_total_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so with attachToParent true the returned binding's root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each child under rootView with ViewBindings.findChildViewById, in field order. For
   * example, if lvRecord and rankGraph were both absent, the block is left at the lvRecord check
   * with id equal to R.id.lvRecord, and rankGraph is never searched. rootView must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentRecommendTotalVcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that whenever the block is left it names the view
      // just searched for.
      id = R.id.ScoreLineGraphArea;
      RelativeLayout ScoreLineGraphArea = ViewBindings.findChildViewById(rootView, id);
      if (ScoreLineGraphArea == null) {
        break missingId;
      }

      id = R.id.bottomSpaceView;
      TextView bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.dateRangeLabel;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.eikenAnnotation;
      TextView eikenAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (eikenAnnotation == null) {
        break missingId;
      }

      id = R.id.estimateScoreArea;
      RelativeLayout estimateScoreArea = ViewBindings.findChildViewById(rootView, id);
      if (estimateScoreArea == null) {
        break missingId;
      }

      id = R.id.graphBaseView;
      RelativeLayout graphBaseView = ViewBindings.findChildViewById(rootView, id);
      if (graphBaseView == null) {
        break missingId;
      }

      id = R.id.headerRecord;
      TextView headerRecord = ViewBindings.findChildViewById(rootView, id);
      if (headerRecord == null) {
        break missingId;
      }

      id = R.id.leftGraphLabel;
      TextView leftGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftGraphLabel == null) {
        break missingId;
      }

      id = R.id.leftMainLabel;
      TextView leftMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftMainLabel == null) {
        break missingId;
      }

      id = R.id.leftTopLabel;
      TextView leftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftTopLabel == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      ScoreLineGraphView lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.lvRecord;
      ListView lvRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rankArea;
      RelativeLayout rankArea = ViewBindings.findChildViewById(rootView, id);
      if (rankArea == null) {
        break missingId;
      }

      id = R.id.rankGraph;
      RankGraphView rankGraph = ViewBindings.findChildViewById(rootView, id);
      if (rankGraph == null) {
        break missingId;
      }

      id = R.id.recordArea;
      RelativeLayout recordArea = ViewBindings.findChildViewById(rootView, id);
      if (recordArea == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewWithListener scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.targetScoreLabel;
      AppCompatTextView targetScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreLabel == null) {
        break missingId;
      }

      id = R.id.textBaseView;
      RelativeLayout textBaseView = ViewBindings.findChildViewById(rootView, id);
      if (textBaseView == null) {
        break missingId;
      }

      id = R.id.toeicScoreGraphView;
      ToeicScoreGraphView toeicScoreGraphView = ViewBindings.findChildViewById(rootView, id);
      if (toeicScoreGraphView == null) {
        break missingId;
      }

      id = R.id.wholeProgressBarLoading;
      RelativeLayout wholeProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (wholeProgressBarLoading == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views. This cast fixes the
      // RelativeLayout type that getRoot returns.
      return new FragmentRecommendTotalVcBinding((RelativeLayout) rootView, ScoreLineGraphArea,
          bottomSpaceView, dateRangeLabel, eikenAnnotation, estimateScoreArea, graphBaseView,
          headerRecord, leftGraphLabel, leftMainLabel, leftTopLabel, lineGraph, lvRecord,
          progressBarLoading, rankArea, rankGraph, recordArea, scrollView, targetScoreLabel,
          textBaseView, toeicScoreGraphView, wholeProgressBarLoading);
    }
    // Turns the last id tried into its full resource name, in package:type/entry form, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind and both inflate overloads true to their
    // @NonNull return. Neither inflate overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
