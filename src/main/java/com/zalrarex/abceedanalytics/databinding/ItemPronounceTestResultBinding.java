/*
 * Holds typed references to the labels, divider and DonutChart of one item_pronounce_test_result
 * view tree, so callers need no repeated id lookups. Both inflate overloads build the tree from
 * the layout resource and hand it to bind, and bind is the only way to reach the private
 * constructor. bind checks each required child in a fixed order and throws on the first one it
 * cannot find, so a returned instance has every field set. The itemPronounceTestResult field
 * refers to the root itself, not to a child.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class ItemPronounceTestResultBinding implements ViewBinding {
  /**
   * The same object as itemPronounceTestResult, because both come from the one view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemPronounceTestResult;

  @NonNull
  public final View pronounceTestResultDivider;

  @NonNull
  public final TextView questionSubtitleLbl;

  @NonNull
  public final TextView questionTitleLbl;

  @NonNull
  public final DonutChart resultGraph;

  @NonNull
  public final TextView resultGraphLabel;

  private ItemPronounceTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPronounceTestResult,
      @NonNull View pronounceTestResultDivider, @NonNull TextView questionSubtitleLbl,
      @NonNull TextView questionTitleLbl, @NonNull DonutChart resultGraph,
      @NonNull TextView resultGraphLabel) {
    this.rootView = rootView;
    this.itemPronounceTestResult = itemPronounceTestResult;
    this.pronounceTestResultDivider = pronounceTestResultDivider;
    this.questionSubtitleLbl = questionSubtitleLbl;
    this.questionTitleLbl = questionTitleLbl;
    this.resultGraph = resultGraph;
    this.resultGraphLabel = resultGraphLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPronounceTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPronounceTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container but still
    // returns the inflated root rather than the parent. Attaching is then done by hand. With
    // attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_pronounce_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPronounceTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it holds the view that was not found.
    // The checks run in this order, so if several views are missing, only the first is reported.
    missingId: {
      // The root is taken by a cast, not a lookup, because findChildViewById searches only
      // descendants. A root of another type fails here with ClassCastException.
      ConstraintLayout itemPronounceTestResult = (ConstraintLayout) rootView;

      id = R.id.pronounce_test_result_divider;
      View pronounceTestResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (pronounceTestResultDivider == null) {
        break missingId;
      }

      id = R.id.question_subtitle_lbl;
      TextView questionSubtitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (questionSubtitleLbl == null) {
        break missingId;
      }

      id = R.id.question_title_lbl;
      TextView questionTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleLbl == null) {
        break missingId;
      }

      id = R.id.result_graph;
      DonutChart resultGraph = ViewBindings.findChildViewById(rootView, id);
      if (resultGraph == null) {
        break missingId;
      }

      id = R.id.result_graph_label;
      TextView resultGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultGraphLabel == null) {
        break missingId;
      }

      return new ItemPronounceTestResultBinding((ConstraintLayout) rootView,
          itemPronounceTestResult, pronounceTestResultDivider, questionSubtitleLbl,
          questionTitleLbl, resultGraph, resultGraphLabel);
    }
    // Turns the numeric id into its package-qualified resource name for the message, for example
    // "…:id/result_graph" when the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
