/*
 * Inflates or wraps the fragment_video_assort_study_top_mode_learning_page layout and exposes
 * twelve of its children as final fields on a ConstraintLayout root. They are a constraint Group,
 * two Guidelines, image and card views, a DonutChart with two TextViews, two MaterialButtons and
 * one nested LayoutStudyTopSummaryLabelsBinding. inflate builds the tree and hands it to bind.
 * bind checks each id in a fixed order and throws a NullPointerException naming the first one
 * absent; otherwise it builds the nested binding from its container view and calls the private
 * constructor, so every field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoAssortStudyTopModeLearningPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and Guideline are still looked up as child views by id, so their ids must be present in
   * the layout just like the visible widgets, or bind throws.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView itemVideoAssortTopSceneVideoImg;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View itemVideoAssortTopSceneVideoImgBg;

  @NonNull
  public final CardView itemVideoAssortTopSceneVideoImgContainer;

  @NonNull
  public final DonutChart videoAssortStudyTopLearningPageGraph;

  @NonNull
  public final TextView videoAssortStudyTopLearningPageGraphLbl;

  @NonNull
  public final TextView videoAssortStudyTopLearningPageGraphLblUnit;

  /**
   * Holds a binding object rather than a view: bind finds the container view by id and wraps it
   * with LayoutStudyTopSummaryLabelsBinding.bind, so the labels inside are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutStudyTopSummaryLabelsBinding videoAssortStudyTopModeLearningLabels;

  @NonNull
  public final MaterialButton videoAssortStudyTopReviewBtn;

  @NonNull
  public final MaterialButton videoAssortStudyTopUnAnswerBtn;

  /**
   * Pairs of parameters share a type (two Guidelines, two TextViews, two MaterialButtons), so a
   * swapped argument would still compile; bind passes them in the same order as the fields.
   */
  private FragmentVideoAssortStudyTopModeLearningPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineVertical,
      @NonNull AppCompatImageView itemVideoAssortTopSceneVideoImg,
      @NonNull View itemVideoAssortTopSceneVideoImgBg,
      @NonNull CardView itemVideoAssortTopSceneVideoImgContainer,
      @NonNull DonutChart videoAssortStudyTopLearningPageGraph,
      @NonNull TextView videoAssortStudyTopLearningPageGraphLbl,
      @NonNull TextView videoAssortStudyTopLearningPageGraphLblUnit,
      @NonNull LayoutStudyTopSummaryLabelsBinding videoAssortStudyTopModeLearningLabels,
      @NonNull MaterialButton videoAssortStudyTopReviewBtn,
      @NonNull MaterialButton videoAssortStudyTopUnAnswerBtn) {
    this.rootView = rootView;
    this.group = group;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.itemVideoAssortTopSceneVideoImg = itemVideoAssortTopSceneVideoImg;
    this.itemVideoAssortTopSceneVideoImgBg = itemVideoAssortTopSceneVideoImgBg;
    this.itemVideoAssortTopSceneVideoImgContainer = itemVideoAssortTopSceneVideoImgContainer;
    this.videoAssortStudyTopLearningPageGraph = videoAssortStudyTopLearningPageGraph;
    this.videoAssortStudyTopLearningPageGraphLbl = videoAssortStudyTopLearningPageGraphLbl;
    this.videoAssortStudyTopLearningPageGraphLblUnit = videoAssortStudyTopLearningPageGraphLblUnit;
    this.videoAssortStudyTopModeLearningLabels = videoAssortStudyTopModeLearningLabels;
    this.videoAssortStudyTopReviewBtn = videoAssortStudyTopReviewBtn;
    this.videoAssortStudyTopUnAnswerBtn = videoAssortStudyTopUnAnswerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only and attaching happens through addView, so bind
    // receives the inflated root; attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_assort_study_top_mode_learning_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAssortStudyTopModeLearningPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name a missing view.
    int id;
    // Breaking out of this block skips the return; id then still holds the id whose lookup
    // returned null.
    missingId: {
      // Lookups follow this order: if group and both guidelines are found but the scene image is
      // not, id is R.id.item_video_assort_top_scene_video_img when the block is left, and later
      // ids, including the nested labels, are never checked.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.item_video_assort_top_scene_video_img;
      AppCompatImageView itemVideoAssortTopSceneVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopSceneVideoImg == null) {
        break missingId;
      }

      id = R.id.item_video_assort_top_scene_video_imgBg;
      View itemVideoAssortTopSceneVideoImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopSceneVideoImgBg == null) {
        break missingId;
      }

      id = R.id.item_video_assort_top_scene_video_imgContainer;
      CardView itemVideoAssortTopSceneVideoImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoAssortTopSceneVideoImgContainer == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_learning_page_graph;
      DonutChart videoAssortStudyTopLearningPageGraph = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopLearningPageGraph == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_learning_page_graph_lbl;
      TextView videoAssortStudyTopLearningPageGraphLbl = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopLearningPageGraphLbl == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_learning_page_graph_lblUnit;
      TextView videoAssortStudyTopLearningPageGraphLblUnit = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopLearningPageGraphLblUnit == null) {
        break missingId;
      }

      // Only the container view is null-checked here; checks on the views inside it are left to
      // LayoutStudyTopSummaryLabelsBinding.bind on the next line rather than to this block.
      id = R.id.video_assort_study_top_mode_learningLabels;
      View videoAssortStudyTopModeLearningLabels = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopModeLearningLabels == null) {
        break missingId;
      }
      // Called before the two buttons are looked up, so the nested binding is built even when a
      // later button turns out to be missing and the whole call then throws.
      LayoutStudyTopSummaryLabelsBinding binding_videoAssortStudyTopModeLearningLabels = LayoutStudyTopSummaryLabelsBinding.bind(videoAssortStudyTopModeLearningLabels);

      id = R.id.video_assort_study_top_reviewBtn;
      MaterialButton videoAssortStudyTopReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopReviewBtn == null) {
        break missingId;
      }

      id = R.id.video_assort_study_top_unAnswerBtn;
      MaterialButton videoAssortStudyTopUnAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAssortStudyTopUnAnswerBtn == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw container view, in the labels position.
      return new FragmentVideoAssortStudyTopModeLearningPageBinding((ConstraintLayout) rootView,
          group, guidelineHorizontal, guidelineVertical, itemVideoAssortTopSceneVideoImg,
          itemVideoAssortTopSceneVideoImgBg, itemVideoAssortTopSceneVideoImgContainer,
          videoAssortStudyTopLearningPageGraph, videoAssortStudyTopLearningPageGraphLbl,
          videoAssortStudyTopLearningPageGraphLblUnit, binding_videoAssortStudyTopModeLearningLabels,
          videoAssortStudyTopReviewBtn, videoAssortStudyTopUnAnswerBtn);
    }
    // getResourceName turns the last assigned id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
