package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * The FragmentAfterStudyReviewResultBinding class provides access to the views in the
 * fragment_after_study_review_result layout file without using findViewById().
 */
public final class FragmentAfterStudyReviewResultBinding implements ViewBinding {
  // The root view of the layout file
  private final ConstraintLayout rootView;

  // The back button in the after study review result layout
  public final AppCompatImageView afterStudyReviewResultBackBtn;

  // The bottom bar in the after study review result layout
  public final View afterStudyReviewResultBottomBar;

  // The circle chart in the after study review result layout
  public final DonutChart afterStudyReviewResultCircleChart;

  // The circle chart text in the after study review result layout
  public final TextView afterStudyReviewResultCircleChartNum;

  // The go next button in the after study review result layout
  public final MaterialButton afterStudyReviewResultGoNextBtn;

  // The main list in the after study review result layout
  public final RecyclerView afterStudyReviewResultList;

  // The main container in the after study review result layout
  public final CoordinatorLayout afterStudyReviewResultMainContainer;

  // The title in the after study review result layout
  public final TextView afterStudyReviewResultTitle;

  // The try again button in the after study review result layout
  public final MaterialButton afterStudyReviewResultTryAgainBtn;

  // The app bar in the after study review result layout
  public final AppBarLayout appBar;

  // The fragment container in the after study review result layout
  public final ConstraintLayout fragmentAfterStudyReviewResult;

  // The toolbar layout in the after study review result layout
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Inflates the layout file and returns the FragmentAfterStudyReviewResultBinding instance.
   * @param inflater the LayoutInflater to use for inflating the layout file
   * @return the FragmentAfterStudyReviewResultBinding instance for the inflated layout
   */
  public static FragmentAfterStudyReviewResultBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and returns the FragmentAfterStudyReviewResultBinding instance.
   * @param inflater the LayoutInflater to use for inflating the layout file
   * @param parent the parent ViewGroup for the inflated layout
   * @param attachToParent whether the inflated layout should be attached to the parent ViewGroup
   * @return the FragmentAfterStudyReviewResultBinding instance for the inflated layout
   */
  public static FragmentAfterStudyReviewResultBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root itself. parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_after_study_review_result, parent, false);
    // Attach the inflated view to the parent ViewGroup if attachToParent is true
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Bind the inflated view to a FragmentAfterStudyReviewResultBinding instance
    return bind(root);
  }

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentAfterStudyReviewResultBinding(ConstraintLayout rootView,
      AppCompatImageView afterStudyReviewResultBackBtn, View afterStudyReviewResultBottomBar,
      DonutChart afterStudyReviewResultCircleChart, TextView afterStudyReviewResultCircleChartNum,
      MaterialButton afterStudyReviewResultGoNextBtn, RecyclerView afterStudyReviewResultList,
      CoordinatorLayout afterStudyReviewResultMainContainer, TextView afterStudyReviewResultTitle,
      MaterialButton afterStudyReviewResultTryAgainBtn, AppBarLayout appBar,
      ConstraintLayout fragmentAfterStudyReviewResult, CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.afterStudyReviewResultBackBtn = afterStudyReviewResultBackBtn;
    this.afterStudyReviewResultBottomBar = afterStudyReviewResultBottomBar;
    this.afterStudyReviewResultCircleChart = afterStudyReviewResultCircleChart;
    this.afterStudyReviewResultCircleChartNum = afterStudyReviewResultCircleChartNum;
    this.afterStudyReviewResultGoNextBtn = afterStudyReviewResultGoNextBtn;
    this.afterStudyReviewResultList = afterStudyReviewResultList;
    this.afterStudyReviewResultMainContainer = afterStudyReviewResultMainContainer;
    this.afterStudyReviewResultTitle = afterStudyReviewResultTitle;
    this.afterStudyReviewResultTryAgainBtn = afterStudyReviewResultTryAgainBtn;
    this.appBar = appBar;
    this.fragmentAfterStudyReviewResult = fragmentAfterStudyReviewResult;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Throws NullPointerException naming the first missing view in lookup order. It never returns
   * null, and rootView must be a ConstraintLayout.
   */
  public static FragmentAfterStudyReviewResultBinding bind(View rootView) {
    // Set before each lookup so the message after the block names the view that failed.
    int id;
    // Breaking out of this block reports the id of the missing view
    missingId: {
      // Find the back button view in the layout file
      id = R.id.after_study_review_result_back_btn;
      AppCompatImageView afterStudyReviewResultBackBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultBackBtn == null) {
        break missingId;
      }

      // Find the bottom bar view in the layout file
      id = R.id.after_study_review_result_bottom_bar;
      // The bottom bar is kept as a plain View, so no cast is made and any view type with this id
      // is accepted.
      View afterStudyReviewResultBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultBottomBar == null) {
        break missingId;
      }

      // Find the circle chart view in the layout file
      id = R.id.after_study_review_result_circle_chart;
      DonutChart afterStudyReviewResultCircleChart = (DonutChart) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultCircleChart == null) {
        break missingId;
      }
      // Find the circle chart text view in the layout file
      id = R.id.after_study_review_result_circle_chart_num;
      TextView afterStudyReviewResultCircleChartNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultCircleChartNum == null) {
        break missingId;
      }

      // Find the go next button view in the layout file
      id = R.id.after_study_review_result_go_next_btn;
      MaterialButton afterStudyReviewResultGoNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultGoNextBtn == null) {
        break missingId;
      }

      id = R.id.after_study_review_result_list;
      RecyclerView afterStudyReviewResultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultList == null) {
        break missingId;
      }

      id = R.id.after_study_review_result_main_container;
      CoordinatorLayout afterStudyReviewResultMainContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultMainContainer == null) {
        break missingId;
      }

      id = R.id.after_study_review_result_title;
      TextView afterStudyReviewResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultTitle == null) {
        break missingId;
      }

      id = R.id.after_study_review_result_try_again_btn;
      MaterialButton afterStudyReviewResultTryAgainBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (afterStudyReviewResultTryAgainBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup. A root of another type throws ClassCastException
      // here, even if toolbar_layout is also missing.
      ConstraintLayout fragmentAfterStudyReviewResult = (ConstraintLayout) rootView;

      // Last lookup, so a missing toolbar is reported only when every earlier view was found.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new FragmentAfterStudyReviewResultBinding((ConstraintLayout) rootView,
          afterStudyReviewResultBackBtn, afterStudyReviewResultBottomBar,
          afterStudyReviewResultCircleChart, afterStudyReviewResultCircleChartNum,
          afterStudyReviewResultGoNextBtn, afterStudyReviewResultList,
          afterStudyReviewResultMainContainer, afterStudyReviewResultTitle,
          afterStudyReviewResultTryAgainBtn, appBar, fragmentAfterStudyReviewResult,
          toolbarLayout);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
