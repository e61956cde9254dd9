/*
 * Holds direct references to the views of the fragment_prediction_score layout, so callers can
 * reach them without doing their own id lookups. A caller gets an instance in one of two ways: it
 * inflates the layout through one of the two inflate overloads, both of which end in bind, or it
 * passes an already inflated root straight to bind. bind looks up each required view by id under
 * that root in a fixed order. It builds the binding only when every lookup succeeds, and the first
 * absent id ends the call with a NullPointerException. The resulting object never changes after
 * construction: the root and all 32 child references are final and are set once by the private
 * constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ThisWeekStudyTimeGraphView;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.ToeicScoreGraphView;
import com.zalrarex.abceedanalytics.presentation.learning.fields.view.PredictionScoreLineGraphWithHeader;
import com.zalrarex.abceedanalytics.presentation.learning.fields.view.PredictionScoreRankGraphView;

/**
 * ViewBinding itself asks only for getRoot. The child fields are extra, and whoever holds the
 * binding reads them directly.
 */
public final class FragmentPredictionScoreBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
   * type. Callers reach it only through getRoot, which returns this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No field needs a null check when read. bind calls the constructor only after every one of its
   * lookups has found a view, and the constructor is the only place these fields are set.
   */
  @NonNull
  public final TextView eikenAnnotation;

  @NonNull
  public final ScrollView fragmentPredicationScoreContentScrollView;

  @NonNull
  public final TextView fragmentPredicationScoreEstimateLeftMainLabel;

  @NonNull
  public final TextView fragmentPredicationScoreEstimateLeftTopLabel;

  @NonNull
  public final ConstraintLayout fragmentPredicationScoreEstimateScoreArea;

  @NonNull
  public final FrameLayout fragmentPredicationScoreGraphBaseView;

  @NonNull
  public final RadioGroup fragmentPredicationScoreTabs;

  @NonNull
  public final HorizontalScrollView fragmentPredicationScoreTabsSv;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view declared under this id in the
   * layout must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException, because the generic lookup result is cast to the declared type.
   */
  @NonNull
  public final AppCompatTextView fragmentPredicationScoreTargetScoreLabel;

  /**
   * The layout must declare this app class, or a subclass, under this id, or the typed assignment
   * in bind throws ClassCastException. The same holds for the other custom view fields.
   */
  @NonNull
  public final ToeicScoreGraphView fragmentPredicationScoreToeicScoreGraphView;

  /**
   * Bound as a plain View, so any view class under this id satisfies bind, and callers get only
   * the View API without a cast.
   */
  @NonNull
  public final View fragmentPredicationScoreTopDivider;

  @NonNull
  public final ThisWeekStudyTimeGraphView fragmentPredictionScoreAccuracyGraph;

  @NonNull
  public final ConstraintLayout fragmentPredictionScoreAccuracyGraphHeader;

  @NonNull
  public final TextView fragmentPredictionScoreAccuracyLabel;

  @NonNull
  public final TextView fragmentPredictionScoreAccuracyValue;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is bound
   * like any other view because it has an id in the layout. The two barriers are found under
   * separate ids.
   */
  @NonNull
  public final Barrier fragmentPredictionScoreBarrier;

  @NonNull
  public final Barrier fragmentPredictionScoreBarrier1;

  @NonNull
  public final ConstraintLayout fragmentPredictionScoreCategoryAccuracyCl;

  @NonNull
  public final ConstraintLayout fragmentPredictionScoreCategoryData;

  @NonNull
  public final TextView fragmentPredictionScoreCategoryHeader;

  /**
   * Only the RecyclerView itself is bound. This class sets neither an adapter nor a layout
   * manager, so whoever holds the binding must attach both before items can show.
   */
  @NonNull
  public final RecyclerView fragmentPredictionScoreCategoryRv;

  @NonNull
  public final LinearLayout fragmentPredictionScoreContentLayout;

  @NonNull
  public final TextView fragmentPredictionScoreHeaderRecord;

  @NonNull
  public final PredictionScoreLineGraphWithHeader fragmentPredictionScoreLineGraphWithHeader;

  @NonNull
  public final ProgressBar fragmentPredictionScoreLoadingProgressBar;

  @NonNull
  public final ConstraintLayout fragmentPredictionScoreNowRankArea;

  @NonNull
  public final TextView fragmentPredictionScoreNowRankMainText;

  @NonNull
  public final TextView fragmentPredictionScoreNowRankTopText;

  @NonNull
  public final PredictionScoreRankGraphView fragmentPredictionScoreRankGraph;

  @NonNull
  public final ConstraintLayout fragmentPredictionScoreRecordArea;

  @NonNull
  public final RecyclerView fragmentPredictionScoreRecordList;

  @NonNull
  public final TextView fragmentPredictionScoreTargetRankMainText;

  /**
   * Private, so the only way to get an instance is through bind, and that guarantees every
   * argument was found. The constructor only stores references and does no checking of its own.
   */
  private FragmentPredictionScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eikenAnnotation, @NonNull ScrollView fragmentPredicationScoreContentScrollView,
      @NonNull TextView fragmentPredicationScoreEstimateLeftMainLabel,
      @NonNull TextView fragmentPredicationScoreEstimateLeftTopLabel,
      @NonNull ConstraintLayout fragmentPredicationScoreEstimateScoreArea,
      @NonNull FrameLayout fragmentPredicationScoreGraphBaseView,
      @NonNull RadioGroup fragmentPredicationScoreTabs,
      @NonNull HorizontalScrollView fragmentPredicationScoreTabsSv,
      @NonNull AppCompatTextView fragmentPredicationScoreTargetScoreLabel,
      @NonNull ToeicScoreGraphView fragmentPredicationScoreToeicScoreGraphView,
      @NonNull View fragmentPredicationScoreTopDivider,
      @NonNull ThisWeekStudyTimeGraphView fragmentPredictionScoreAccuracyGraph,
      @NonNull ConstraintLayout fragmentPredictionScoreAccuracyGraphHeader,
      @NonNull TextView fragmentPredictionScoreAccuracyLabel,
      @NonNull TextView fragmentPredictionScoreAccuracyValue,
      @NonNull Barrier fragmentPredictionScoreBarrier, @NonNull Barrier fragmentPredictionScoreBarrier1,
      @NonNull ConstraintLayout fragmentPredictionScoreCategoryAccuracyCl,
      @NonNull ConstraintLayout fragmentPredictionScoreCategoryData,
      @NonNull TextView fragmentPredictionScoreCategoryHeader,
      @NonNull RecyclerView fragmentPredictionScoreCategoryRv,
      @NonNull LinearLayout fragmentPredictionScoreContentLayout,
      @NonNull TextView fragmentPredictionScoreHeaderRecord,
      @NonNull PredictionScoreLineGraphWithHeader fragmentPredictionScoreLineGraphWithHeader,
      @NonNull ProgressBar fragmentPredictionScoreLoadingProgressBar,
      @NonNull ConstraintLayout fragmentPredictionScoreNowRankArea,
      @NonNull TextView fragmentPredictionScoreNowRankMainText,
      @NonNull TextView fragmentPredictionScoreNowRankTopText,
      @NonNull PredictionScoreRankGraphView fragmentPredictionScoreRankGraph,
      @NonNull ConstraintLayout fragmentPredictionScoreRecordArea,
      @NonNull RecyclerView fragmentPredictionScoreRecordList,
      @NonNull TextView fragmentPredictionScoreTargetRankMainText) {
    // Assignments mirror the parameter list one to one. To add a view, add a field, a parameter
    // here, an assignment here, a lookup in bind, and an argument in the same position of the
    // constructor call at the end of bind.
    this.rootView = rootView;
    this.eikenAnnotation = eikenAnnotation;
    this.fragmentPredicationScoreContentScrollView = fragmentPredicationScoreContentScrollView;
    this.fragmentPredicationScoreEstimateLeftMainLabel = fragmentPredicationScoreEstimateLeftMainLabel;
    this.fragmentPredicationScoreEstimateLeftTopLabel = fragmentPredicationScoreEstimateLeftTopLabel;
    this.fragmentPredicationScoreEstimateScoreArea = fragmentPredicationScoreEstimateScoreArea;
    this.fragmentPredicationScoreGraphBaseView = fragmentPredicationScoreGraphBaseView;
    this.fragmentPredicationScoreTabs = fragmentPredicationScoreTabs;
    this.fragmentPredicationScoreTabsSv = fragmentPredicationScoreTabsSv;
    this.fragmentPredicationScoreTargetScoreLabel = fragmentPredicationScoreTargetScoreLabel;
    this.fragmentPredicationScoreToeicScoreGraphView = fragmentPredicationScoreToeicScoreGraphView;
    this.fragmentPredicationScoreTopDivider = fragmentPredicationScoreTopDivider;
    this.fragmentPredictionScoreAccuracyGraph = fragmentPredictionScoreAccuracyGraph;
    this.fragmentPredictionScoreAccuracyGraphHeader = fragmentPredictionScoreAccuracyGraphHeader;
    this.fragmentPredictionScoreAccuracyLabel = fragmentPredictionScoreAccuracyLabel;
    this.fragmentPredictionScoreAccuracyValue = fragmentPredictionScoreAccuracyValue;
    this.fragmentPredictionScoreBarrier = fragmentPredictionScoreBarrier;
    this.fragmentPredictionScoreBarrier1 = fragmentPredictionScoreBarrier1;
    this.fragmentPredictionScoreCategoryAccuracyCl = fragmentPredictionScoreCategoryAccuracyCl;
    this.fragmentPredictionScoreCategoryData = fragmentPredictionScoreCategoryData;
    this.fragmentPredictionScoreCategoryHeader = fragmentPredictionScoreCategoryHeader;
    this.fragmentPredictionScoreCategoryRv = fragmentPredictionScoreCategoryRv;
    this.fragmentPredictionScoreContentLayout = fragmentPredictionScoreContentLayout;
    this.fragmentPredictionScoreHeaderRecord = fragmentPredictionScoreHeaderRecord;
    this.fragmentPredictionScoreLineGraphWithHeader = fragmentPredictionScoreLineGraphWithHeader;
    this.fragmentPredictionScoreLoadingProgressBar = fragmentPredictionScoreLoadingProgressBar;
    this.fragmentPredictionScoreNowRankArea = fragmentPredictionScoreNowRankArea;
    this.fragmentPredictionScoreNowRankMainText = fragmentPredictionScoreNowRankMainText;
    this.fragmentPredictionScoreNowRankTopText = fragmentPredictionScoreNowRankTopText;
    this.fragmentPredictionScoreRankGraph = fragmentPredictionScoreRankGraph;
    this.fragmentPredictionScoreRecordArea = fragmentPredictionScoreRecordArea;
    this.fragmentPredictionScoreRecordList = fragmentPredictionScoreRecordList;
    this.fragmentPredictionScoreTargetRankMainText = fragmentPredictionScoreTargetRankMainText;
  }

  /**
   * Returns the root handed to bind, which is the top view of the inflated layout. It is never the
   * parent passed to inflate, even when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element gets no LayoutParams from a container at inflation
   * time. Its layout_ attributes have no effect until something adds it to a parent with suitable
   * params.
   */
  @NonNull
  public static FragmentPredictionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly. When it is false, parent may be null and serves only as the container whose
   * LayoutParams the root receives.
   */
  @NonNull
  public static FragmentPredictionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater would
    // return the parent instead of the new view, and bind needs the layout's own root. Inflating
    // detached and then adding by hand keeps the parent's LayoutParams on the root.
    View root = inflater.inflate(R.layout.fragment_prediction_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but it searches only under root, so the result is the same
    // whether the view was attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionScoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be used after
    // the block to name the view that was not found.
    int id;
    // The labeled block works as a forward jump. Any break skips the return at the end of the
    // block and falls through to the lookup of the resource name and the throw below it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If two views are absent, only
      // the earlier one is reported. For example, with both eiken_annotation and the content
      // scroll view missing, the first check breaks and the second lookup never runs.
      id = R.id.eiken_annotation;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view carries the id. A view with this id that sits
      // outside rootView's hierarchy therefore counts as missing.
      TextView eikenAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (eikenAnnotation == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_content_scroll_view;
      ScrollView fragmentPredicationScoreContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreContentScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_estimate_left_main_label;
      TextView fragmentPredicationScoreEstimateLeftMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreEstimateLeftMainLabel == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_estimate_left_top_label;
      TextView fragmentPredicationScoreEstimateLeftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreEstimateLeftTopLabel == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_estimate_score_area;
      ConstraintLayout fragmentPredicationScoreEstimateScoreArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreEstimateScoreArea == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_graph_base_view;
      FrameLayout fragmentPredicationScoreGraphBaseView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreGraphBaseView == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_tabs;
      RadioGroup fragmentPredicationScoreTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreTabs == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_tabs_sv;
      HorizontalScrollView fragmentPredicationScoreTabsSv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreTabsSv == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_target_score_label;
      // This assignment is where a type mismatch would surface. The lookup is generic, so the cast
      // happens here and not inside findChildViewById.
      AppCompatTextView fragmentPredicationScoreTargetScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreTargetScoreLabel == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_toeic_score_graph_view;
      ToeicScoreGraphView fragmentPredicationScoreToeicScoreGraphView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreToeicScoreGraphView == null) {
        break missingId;
      }

      id = R.id.fragment_predication_score_top_divider;
      // Any view type found under this id is accepted, so only a missing id can make this step
      // break.
      View fragmentPredicationScoreTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredicationScoreTopDivider == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_accuracy_graph;
      ThisWeekStudyTimeGraphView fragmentPredictionScoreAccuracyGraph = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreAccuracyGraph == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_accuracy_graph_header;
      ConstraintLayout fragmentPredictionScoreAccuracyGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreAccuracyGraphHeader == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_accuracy_label;
      TextView fragmentPredictionScoreAccuracyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreAccuracyLabel == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_accuracy_value;
      TextView fragmentPredictionScoreAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreAccuracyValue == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_barrier;
      // Barriers are found by id like ordinary views. Removing one from the layout while keeping
      // it here makes bind fail at this step.
      Barrier fragmentPredictionScoreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreBarrier == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_barrier_1;
      Barrier fragmentPredictionScoreBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreBarrier1 == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_category_accuracy_cl;
      ConstraintLayout fragmentPredictionScoreCategoryAccuracyCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreCategoryAccuracyCl == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_category_data;
      ConstraintLayout fragmentPredictionScoreCategoryData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreCategoryData == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_category_header;
      TextView fragmentPredictionScoreCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreCategoryHeader == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_category_rv;
      // Both list views go through the same lookup, and each is checked for null on its own, so
      // either one missing stops bind.
      RecyclerView fragmentPredictionScoreCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreCategoryRv == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_content_layout;
      LinearLayout fragmentPredictionScoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_header_record;
      TextView fragmentPredictionScoreHeaderRecord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreHeaderRecord == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_line_graph_with_header;
      PredictionScoreLineGraphWithHeader fragmentPredictionScoreLineGraphWithHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreLineGraphWithHeader == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_loading_progress_bar;
      ProgressBar fragmentPredictionScoreLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_now_rank_area;
      ConstraintLayout fragmentPredictionScoreNowRankArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreNowRankArea == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_now_rank_main_text;
      TextView fragmentPredictionScoreNowRankMainText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreNowRankMainText == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_now_rank_top_text;
      TextView fragmentPredictionScoreNowRankTopText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreNowRankTopText == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_rank_graph;
      PredictionScoreRankGraphView fragmentPredictionScoreRankGraph = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreRankGraph == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_record_area;
      ConstraintLayout fragmentPredictionScoreRecordArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreRecordArea == null) {
        break missingId;
      }

      id = R.id.fragment_prediction_score_record_list;
      RecyclerView fragmentPredictionScoreRecordList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreRecordList == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 32 views were found, so none of the
      // constructor arguments can be null.
      id = R.id.fragment_prediction_score_target_rank_main_text;
      TextView fragmentPredictionScoreTargetRankMainText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPredictionScoreTargetRankMainText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. If every id resolves but
      // rootView is some other class, bind throws ClassCastException here instead of the
      // NullPointerException below.
      return new FragmentPredictionScoreBinding((ConstraintLayout) rootView, eikenAnnotation,
          fragmentPredicationScoreContentScrollView, fragmentPredicationScoreEstimateLeftMainLabel,
          fragmentPredicationScoreEstimateLeftTopLabel, fragmentPredicationScoreEstimateScoreArea,
          fragmentPredicationScoreGraphBaseView, fragmentPredicationScoreTabs,
          fragmentPredicationScoreTabsSv, fragmentPredicationScoreTargetScoreLabel,
          fragmentPredicationScoreToeicScoreGraphView, fragmentPredicationScoreTopDivider,
          fragmentPredictionScoreAccuracyGraph, fragmentPredictionScoreAccuracyGraphHeader,
          fragmentPredictionScoreAccuracyLabel, fragmentPredictionScoreAccuracyValue,
          fragmentPredictionScoreBarrier, fragmentPredictionScoreBarrier1,
          fragmentPredictionScoreCategoryAccuracyCl, fragmentPredictionScoreCategoryData,
          fragmentPredictionScoreCategoryHeader, fragmentPredictionScoreCategoryRv,
          fragmentPredictionScoreContentLayout, fragmentPredictionScoreHeaderRecord,
          fragmentPredictionScoreLineGraphWithHeader, fragmentPredictionScoreLoadingProgressBar,
          fragmentPredictionScoreNowRankArea, fragmentPredictionScoreNowRankMainText,
          fragmentPredictionScoreNowRankTopText, fragmentPredictionScoreRankGraph,
          fragmentPredictionScoreRecordArea, fragmentPredictionScoreRecordList,
          fragmentPredictionScoreTargetRankMainText);
    }
    // Reached only through a break, so id is the first missing view. getResourceName gives the
    // full package:type/name form, for example "com.zalrarex.abceedanalytics:id/eiken_annotation"
    // when the first lookup fails. That is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so neither bind nor either inflate overload ever
    // hands back a partly filled binding. The message carries the resource name found above, not
    // the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
