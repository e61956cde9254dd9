/*
 * Wraps the start-phrase-study button layout, whose ConstraintLayout root holds a DonutChart,
 * three labels and a title panel. inflate creates the views from the layout resource and calls
 * bind. bind casts the root first, then finds the five children in alphabetical ID order, and
 * builds the holder only when all of them exist. A missing child ends in a NullPointerException
 * that names its resource entry, so the public fields are never null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;

public final class LayoutVideoStartPhraseStudyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutVideoStartPhraseStudyButton;

  @NonNull
  public final DonutChart videoPhraseStudySummary;

  @NonNull
  public final TextView videoPhraseStudySummaryLbl;

  @NonNull
  public final TextView videoStartStudyBtnSubLbl;

  @NonNull
  public final TextView videoStartStudyBtnTitleLbl;

  @NonNull
  public final LinearLayout videoStartStudyTitlePnl;

  private LayoutVideoStartPhraseStudyButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVideoStartPhraseStudyButton,
      @NonNull DonutChart videoPhraseStudySummary,
      @NonNull TextView videoPhraseStudySummaryLbl, @NonNull TextView videoStartStudyBtnSubLbl,
      @NonNull TextView videoStartStudyBtnTitleLbl, @NonNull LinearLayout videoStartStudyTitlePnl) {
    this.rootView = rootView;
    this.layoutVideoStartPhraseStudyButton = layoutVideoStartPhraseStudyButton;
    this.videoPhraseStudySummary = videoPhraseStudySummary;
    this.videoPhraseStudySummaryLbl = videoPhraseStudySummaryLbl;
    this.videoStartStudyBtnSubLbl = videoStartStudyBtnSubLbl;
    this.videoStartStudyBtnTitleLbl = videoStartStudyBtnTitleLbl;
    this.videoStartStudyTitlePnl = videoStartStudyTitlePnl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStartPhraseStudyButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoStartPhraseStudyButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_video_start_phrase_study_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoStartPhraseStudyButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout layoutVideoStartPhraseStudyButton = (ConstraintLayout) rootView;

      id = R.id.video_phrase_study_summary;
      // The found view is assigned as DonutChart; a view with this ID but of another class throws
      // ClassCastException here instead of breaking out.
      DonutChart videoPhraseStudySummary = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudySummary == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_summary_lbl;
      TextView videoPhraseStudySummaryLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudySummaryLbl == null) {
        break missingId;
      }

      id = R.id.video_start_study_btn_sub_lbl;
      TextView videoStartStudyBtnSubLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyBtnSubLbl == null) {
        break missingId;
      }

      id = R.id.video_start_study_btn_title_lbl;
      TextView videoStartStudyBtnTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyBtnTitleLbl == null) {
        break missingId;
      }

      id = R.id.video_start_study_title_pnl;
      LinearLayout videoStartStudyTitlePnl = ViewBindings.findChildViewById(rootView, id);
      if (videoStartStudyTitlePnl == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object as layoutVideoStartPhraseStudyButton, so
      // getRoot and that field always agree.
      return new LayoutVideoStartPhraseStudyButtonBinding((ConstraintLayout) rootView,
          layoutVideoStartPhraseStudyButton, videoPhraseStudySummary, videoPhraseStudySummaryLbl,
          videoStartStudyBtnSubLbl, videoStartStudyBtnTitleLbl, videoStartStudyTitlePnl);
    }
    // id still holds whichever lookup failed; for example a missing title panel leaves
    // R.id.video_start_study_title_pnl, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
