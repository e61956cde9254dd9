/*
 * Binds the item_study_result layout and exposes fifteen of its views as typed fields: the
 * question and result frames and images, a loading panel, a DonutChart with its label and
 * container, a status icon area, a divider, an annotation panel and two word texts. Both inflate
 * overloads hand the inflated root to bind, which resolves every child by ID in a fixed order. At
 * the first child it cannot find, bind stops and throws a NullPointerException that names that ID.
 * When all lookups succeed, the private constructor stores each view once, so every public field
 * of a returned binding is non-null and stays tied to that one hierarchy.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class ItemStudyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameQuestion;

  @NonNull
  public final FrameLayout frameResult;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemStudyResult;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView numberTextSpace;

  /**
   * Typed as the app's DonutChart, so a view with the result_graph ID of any other type makes bind
   * throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final DonutChart resultGraph;

  @NonNull
  public final TextView resultGraphLabel;

  @NonNull
  public final RelativeLayout resultGraphLayout;

  @NonNull
  public final ConstraintLayout statusIconArea;

  /**
   * Plain View, so the view with this ID may be of any type.
   */
  @NonNull
  public final View studyResultItemDivider;

  @NonNull
  public final LinearLayoutCompat studyResultItemFreeAnswerAnnotationPnl;

  @NonNull
  public final TextView wordMeaningText;

  @NonNull
  public final TextView wordText;

  /**
   * Arguments are matched by position, so the order here has to line up with the constructor call
   * at the end of bind.
   */
  private ItemStudyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameQuestion, @NonNull FrameLayout frameResult,
      @NonNull ConstraintLayout itemStudyResult, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivResult, @NonNull RelativeLayout loading,
      @NonNull TextView numberTextSpace, @NonNull DonutChart resultGraph,
      @NonNull TextView resultGraphLabel, @NonNull RelativeLayout resultGraphLayout,
      @NonNull ConstraintLayout statusIconArea, @NonNull View studyResultItemDivider,
      @NonNull LinearLayoutCompat studyResultItemFreeAnswerAnnotationPnl,
      @NonNull TextView wordMeaningText, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.frameQuestion = frameQuestion;
    this.frameResult = frameResult;
    this.itemStudyResult = itemStudyResult;
    this.ivQuestion = ivQuestion;
    this.ivResult = ivResult;
    this.loading = loading;
    this.numberTextSpace = numberTextSpace;
    this.resultGraph = resultGraph;
    this.resultGraphLabel = resultGraphLabel;
    this.resultGraphLayout = resultGraphLayout;
    this.statusIconArea = statusIconArea;
    this.studyResultItemDivider = studyResultItemDivider;
    this.studyResultItemFreeAnswerAnnotationPnl = studyResultItemFreeAnswerAnnotationPnl;
    this.wordMeaningText = wordMeaningText;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done explicitly below;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_study_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.frame_question;
      // findChildViewById returns the type the variable asks for, so each assignment in this block
      // also checks the view's class; a mismatch throws ClassCastException, while a missing ID
      // gives null and breaks out.
      FrameLayout frameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (frameQuestion == null) {
        break missingId;
      }

      id = R.id.frame_result;
      FrameLayout frameResult = ViewBindings.findChildViewById(rootView, id);
      if (frameResult == null) {
        break missingId;
      }

      // The cast comes after the two frame lookups, so a missing frame is reported before a root
      // that is not a ConstraintLayout fails the cast.
      ConstraintLayout itemStudyResult = (ConstraintLayout) rootView;

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.numberTextSpace;
      TextView numberTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (numberTextSpace == null) {
        break missingId;
      }

      id = R.id.result_graph;
      // The DonutChart lookup can fail in two ways: no view with this ID gives null and a
      // missing-view report, while a view of another class throws on assignment.
      DonutChart resultGraph = ViewBindings.findChildViewById(rootView, id);
      if (resultGraph == null) {
        break missingId;
      }

      id = R.id.result_graph_label;
      TextView resultGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultGraphLabel == null) {
        break missingId;
      }

      id = R.id.result_graph_layout;
      RelativeLayout resultGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultGraphLayout == null) {
        break missingId;
      }

      id = R.id.status_icon_area;
      ConstraintLayout statusIconArea = ViewBindings.findChildViewById(rootView, id);
      if (statusIconArea == null) {
        break missingId;
      }

      id = R.id.study_result_item_divider;
      View studyResultItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyResultItemDivider == null) {
        break missingId;
      }

      id = R.id.study_result_item_free_answer_annotation_pnl;
      LinearLayoutCompat studyResultItemFreeAnswerAnnotationPnl = ViewBindings.findChildViewById(rootView, id);
      if (studyResultItemFreeAnswerAnnotationPnl == null) {
        break missingId;
      }

      id = R.id.word_meaning_text;
      TextView wordMeaningText = ViewBindings.findChildViewById(rootView, id);
      if (wordMeaningText == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The first argument and
      // itemStudyResult are the same root object.
      return new ItemStudyResultBinding((ConstraintLayout) rootView, frameQuestion, frameResult,
          itemStudyResult, ivQuestion, ivResult, loading, numberTextSpace, resultGraph,
          resultGraphLabel, resultGraphLayout, statusIconArea, studyResultItemDivider,
          studyResultItemFreeAnswerAnnotationPnl, wordMeaningText, wordText);
    }
    // id holds the last ID tried: if frame_question and frame_result exist but iv_question does
    // not, the message names iv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
