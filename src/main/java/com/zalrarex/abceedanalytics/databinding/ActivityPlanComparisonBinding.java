/*
 * Inflates the plan comparison layout and holds its root ConstraintLayout, fragment container and
 * toolbar in final fields, so callers look each view up once. Both inflate overloads end in bind,
 * which does the lookups and is the only caller of the private constructor. An instance therefore
 * exists only when every view was found, and each public field is non-null. Instances share no
 * state, and getRoot returns the view bind was given.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityPlanComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityPlanComparison;

  @NonNull
  public final FragmentContainerView planComparisonContainer;

  @NonNull
  public final Toolbar planComparisonToolBar;

  private ActivityPlanComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPlanComparison,
      @NonNull FragmentContainerView planComparisonContainer,
      @NonNull Toolbar planComparisonToolBar) {
    this.rootView = rootView;
    // Same object as rootView: the root is exposed under its layout name as well as through
    // getRoot.
    this.activityPlanComparison = activityPlanComparison;
    this.planComparisonContainer = planComparisonContainer;
    this.planComparisonToolBar = planComparisonToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanComparisonBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast rather than looked up, because this entry names the root itself; a root of another
      // class throws ClassCastException here instead of the missing-id error.
      ConstraintLayout activityPlanComparison = (ConstraintLayout) rootView;

      id = R.id.plan_comparison_container;
      FragmentContainerView planComparisonContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (planComparisonContainer == null) {
        break missingId;
      }

      id = R.id.plan_comparison_tool_bar;
      Toolbar planComparisonToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (planComparisonToolBar == null) {
        break missingId;
      }

      return new ActivityPlanComparisonBinding((ConstraintLayout) rootView, activityPlanComparison,
          planComparisonContainer, planComparisonToolBar);
    }
    // id holds whichever lookup broke out, so a missing toolbar gives a name ending in
    // id/plan_comparison_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
