/*
 * Inflates the prediction score layout and binds six child views of its ConstraintLayout root: an
 * app bar, a button layout, a toolbar, a toolbar text view, a FrameLayout and a recommend button.
 * The inflate overloads feed their root into bind. bind checks each id in turn and calls the
 * private constructor only when all six were found. The root has no named field of its own and is
 * reached through getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPredictionScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout activityPredictionScoreRecommendAppBar;

  @NonNull
  public final ConstraintLayout activityPredictionScoreRecommendBtnLayout;

  @NonNull
  public final Toolbar activityPredictionScoreRecommendToolbar;

  @NonNull
  public final TextView activityPredictionScoreRecommendToolbarText;

  @NonNull
  public final FrameLayout predicationScoreFragmentContainer;

  @NonNull
  public final AppCompatTextView recommendButton;

  /**
   * Takes views that bind has already checked for null; nothing else constructs this class, and
   * the final fields never change afterwards.
   */
  private ActivityPredictionScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout activityPredictionScoreRecommendAppBar,
      @NonNull ConstraintLayout activityPredictionScoreRecommendBtnLayout,
      @NonNull Toolbar activityPredictionScoreRecommendToolbar,
      @NonNull TextView activityPredictionScoreRecommendToolbarText,
      @NonNull FrameLayout predicationScoreFragmentContainer,
      @NonNull AppCompatTextView recommendButton) {
    this.rootView = rootView;
    this.activityPredictionScoreRecommendAppBar = activityPredictionScoreRecommendAppBar;
    this.activityPredictionScoreRecommendBtnLayout = activityPredictionScoreRecommendBtnLayout;
    this.activityPredictionScoreRecommendToolbar = activityPredictionScoreRecommendToolbar;
    this.activityPredictionScoreRecommendToolbarText = activityPredictionScoreRecommendToolbarText;
    this.predicationScoreFragmentContainer = predicationScoreFragmentContainer;
    this.recommendButton = recommendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout params are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prediction_score, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictionScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so if both the toolbar and
      // recommend_button were missing, the error would name the toolbar.
      id = R.id.activity_prediction_score_recommend_app_bar;
      AppBarLayout activityPredictionScoreRecommendAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityPredictionScoreRecommendAppBar == null) {
        break missingId;
      }

      id = R.id.activity_prediction_score_recommend_btn_layout;
      ConstraintLayout activityPredictionScoreRecommendBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityPredictionScoreRecommendBtnLayout == null) {
        break missingId;
      }

      id = R.id.activity_prediction_score_recommend_toolbar;
      Toolbar activityPredictionScoreRecommendToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (activityPredictionScoreRecommendToolbar == null) {
        break missingId;
      }

      id = R.id.activity_prediction_score_recommend_toolbar_text;
      TextView activityPredictionScoreRecommendToolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityPredictionScoreRecommendToolbarText == null) {
        break missingId;
      }

      id = R.id.predication_score_fragment_container;
      // Cast to FrameLayout: a view with this id of an unrelated class throws ClassCastException,
      // which does not go through the missing-id path.
      FrameLayout predicationScoreFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (predicationScoreFragmentContainer == null) {
        break missingId;
      }

      id = R.id.recommend_button;
      // AppCompatTextView is required here; a plain TextView with this id would fail the cast.
      AppCompatTextView recommendButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found, so a wrong root
      // class surfaces only once the layout has every id.
      return new ActivityPredictionScoreBinding((ConstraintLayout) rootView,
          activityPredictionScoreRecommendAppBar, activityPredictionScoreRecommendBtnLayout,
          activityPredictionScoreRecommendToolbar, activityPredictionScoreRecommendToolbarText,
          predicationScoreFragmentContainer, recommendButton);
    }
    // getResourceName turns the failed id into a package:id/name string, for example one ending in
    // id/recommend_button when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
