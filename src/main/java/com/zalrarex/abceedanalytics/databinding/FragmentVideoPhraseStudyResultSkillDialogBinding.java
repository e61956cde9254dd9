/*
 * Provides typed references into a layout whose ConstraintLayout root holds a Guideline, a
 * confetti image and panel, a Button, a DonutChart with its percentage text, an
 * EarnedSkillListView and a ScrollView. inflate builds the tree from
 * R.layout.fragment_video_phrase_study_result_skill_dialog and forwards it to bind. bind looks up
 * the eight children in a fixed order and throws on the first one missing. The root is cast inside
 * that sequence, after two lookups, rather than before them.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.EarnedSkillListView;

public final class FragmentVideoPhraseStudyResultSkillDialogBinding implements ViewBinding {
  /**
   * Same object as fragmentVideoPhraseStudyResultSkillDialog; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper, but bind still treats it as required and
   * fails if its ID is absent.
   */
  public final Guideline confettiCenterGuide;

  public final ImageView confettiImg;

  public final ConstraintLayout fragmentVideoPhraseStudyResultSkillDialog;

  public final Button nextBtn;

  public final DonutChart studyResultSuccessPercentChart;

  public final TextView studyResultSuccessPercentTxt;

  public final FrameLayout videoPhraseStudyResultConfettiPnl;

  public final EarnedSkillListView videoPhraseStudyResultEarnedSkillListView;

  public final ScrollView videoPhraseStudyResultSkillDialogInfoPnl;

  private FragmentVideoPhraseStudyResultSkillDialogBinding(ConstraintLayout rootView,
      Guideline confettiCenterGuide, ImageView confettiImg,
      ConstraintLayout fragmentVideoPhraseStudyResultSkillDialog,
      Button nextBtn, DonutChart studyResultSuccessPercentChart,
      TextView studyResultSuccessPercentTxt,
      FrameLayout videoPhraseStudyResultConfettiPnl,
      EarnedSkillListView videoPhraseStudyResultEarnedSkillListView,
      ScrollView videoPhraseStudyResultSkillDialogInfoPnl) {
    this.rootView = rootView;
    this.confettiCenterGuide = confettiCenterGuide;
    this.confettiImg = confettiImg;
    this.fragmentVideoPhraseStudyResultSkillDialog = fragmentVideoPhraseStudyResultSkillDialog;
    this.nextBtn = nextBtn;
    this.studyResultSuccessPercentChart = studyResultSuccessPercentChart;
    this.studyResultSuccessPercentTxt = studyResultSuccessPercentTxt;
    this.videoPhraseStudyResultConfettiPnl = videoPhraseStudyResultConfettiPnl;
    this.videoPhraseStudyResultEarnedSkillListView = videoPhraseStudyResultEarnedSkillListView;
    this.videoPhraseStudyResultSkillDialogInfoPnl = videoPhraseStudyResultSkillDialogInfoPnl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyResultSkillDialogBinding inflate(
      LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyResultSkillDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView below is the only attach step and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_result_skill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyResultSkillDialogBinding bind(View rootView) {
    int id;
    // id is written before each lookup so a break leaves it on the missing view. For example, if
    // confetti_img is missing, the message names confetti_img even when later views are missing
    // too.
    missingId: {
      id = R.id.confetti_center_guide;
      Guideline confettiCenterGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (confettiCenterGuide == null) {
        break missingId;
      }

      id = R.id.confetti_img;
      ImageView confettiImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confettiImg == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing confetti_center_guide or confetti_img is
      // reported as NullPointerException even if the root is the wrong type. A ClassCastException
      // from a non-ConstraintLayout root can only occur once both of those are found.
      ConstraintLayout fragmentVideoPhraseStudyResultSkillDialog = (ConstraintLayout) rootView;

      id = R.id.next_btn;
      Button nextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.study_result_success_percent_chart;
      // DonutChart and EarnedSkillListView are project view classes. The cast throws
      // ClassCastException if the layout places another view type under these IDs.
      DonutChart studyResultSuccessPercentChart = (DonutChart) ViewBindings.findChildViewById(rootView, id);
      if (studyResultSuccessPercentChart == null) {
        break missingId;
      }

      id = R.id.study_result_success_percent_txt;
      TextView studyResultSuccessPercentTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyResultSuccessPercentTxt == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_result_confetti_pnl;
      FrameLayout videoPhraseStudyResultConfettiPnl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyResultConfettiPnl == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_result_earned_skill_list_view;
      EarnedSkillListView videoPhraseStudyResultEarnedSkillListView = (EarnedSkillListView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyResultEarnedSkillListView == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_result_skill_dialog_info_pnl;
      ScrollView videoPhraseStudyResultSkillDialogInfoPnl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyResultSkillDialogInfoPnl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; rootView is cast again for the private
      // root field.
      return new FragmentVideoPhraseStudyResultSkillDialogBinding((ConstraintLayout) rootView,
          confettiCenterGuide, confettiImg, fragmentVideoPhraseStudyResultSkillDialog, nextBtn,
          studyResultSuccessPercentChart, studyResultSuccessPercentTxt,
          videoPhraseStudyResultConfettiPnl, videoPhraseStudyResultEarnedSkillListView,
          videoPhraseStudyResultSkillDialogInfoPnl);
    }
    // Only reached after a break, so id names the single view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
