/*
 * Binds the item_plan_feature_row layout, a ConstraintLayout root, to four AppCompatImageViews, a
 * title TextView and one FrameLayout that may be absent. The inflate overloads build the tree and
 * call bind. bind requires five of the six ids and throws on the first one missing. The frame is
 * looked up without a check and may be stored as null, so callers must null-check
 * planComparisonFeatureCheckPlanFrame but can use every other field directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemPlanFeatureRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plan1, Plan2 and Plan3 and PlanPro are four separate required image views; bind fails if any
   * one of them is absent.
   */
  @NonNull
  public final AppCompatImageView planComparisonFeatureCheckPlan1;

  @NonNull
  public final AppCompatImageView planComparisonFeatureCheckPlan2;

  @NonNull
  public final AppCompatImageView planComparisonFeatureCheckPlan3;

  /**
   * The only nullable field: it is null whenever the bound tree has no view with this id, and bind
   * never rejects that case.
   */
  @Nullable
  public final FrameLayout planComparisonFeatureCheckPlanFrame;

  @NonNull
  public final AppCompatImageView planComparisonFeatureCheckPlanPro;

  @NonNull
  public final TextView planComparisonFeatureTitle;

  /**
   * Stores the frame as given, null included; the other five views are already known to be
   * non-null from bind.
   */
  private ItemPlanFeatureRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView planComparisonFeatureCheckPlan1,
      @NonNull AppCompatImageView planComparisonFeatureCheckPlan2,
      @NonNull AppCompatImageView planComparisonFeatureCheckPlan3,
      @Nullable FrameLayout planComparisonFeatureCheckPlanFrame,
      @NonNull AppCompatImageView planComparisonFeatureCheckPlanPro,
      @NonNull TextView planComparisonFeatureTitle) {
    this.rootView = rootView;
    this.planComparisonFeatureCheckPlan1 = planComparisonFeatureCheckPlan1;
    this.planComparisonFeatureCheckPlan2 = planComparisonFeatureCheckPlan2;
    this.planComparisonFeatureCheckPlan3 = planComparisonFeatureCheckPlan3;
    this.planComparisonFeatureCheckPlanFrame = planComparisonFeatureCheckPlanFrame;
    this.planComparisonFeatureCheckPlanPro = planComparisonFeatureCheckPlanPro;
    this.planComparisonFeatureTitle = planComparisonFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below is the only place the root joins parent, and
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeatureRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the five required lookups can break out of this block; the frame lookup inside it never
    // does.
    missingId: {
      id = R.id.planComparisonFeatureCheckPlan1;
      AppCompatImageView planComparisonFeatureCheckPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (planComparisonFeatureCheckPlan1 == null) {
        break missingId;
      }

      id = R.id.planComparisonFeatureCheckPlan2;
      AppCompatImageView planComparisonFeatureCheckPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (planComparisonFeatureCheckPlan2 == null) {
        break missingId;
      }

      id = R.id.planComparisonFeatureCheckPlan3;
      AppCompatImageView planComparisonFeatureCheckPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (planComparisonFeatureCheckPlan3 == null) {
        break missingId;
      }

      // Optional view: may be absent, so it is not checked
      FrameLayout planComparisonFeatureCheckPlanFrame = ViewBindings.findChildViewById(rootView, R.id.planComparisonFeatureCheckPlanFrame);

      // The frame lookup above does not assign id, so if this lookup fails, id holds
      // planComparisonFeatureCheckPlanPro's id and the message names this view, not the frame.
      id = R.id.planComparisonFeatureCheckPlanPro;
      AppCompatImageView planComparisonFeatureCheckPlanPro = ViewBindings.findChildViewById(rootView, id);
      if (planComparisonFeatureCheckPlanPro == null) {
        break missingId;
      }

      id = R.id.planComparisonFeatureTitle;
      TextView planComparisonFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (planComparisonFeatureTitle == null) {
        break missingId;
      }

      // Reached once all five required views are found; the frame argument may still be null at
      // this point.
      return new ItemPlanFeatureRowBinding((ConstraintLayout) rootView,
          planComparisonFeatureCheckPlan1, planComparisonFeatureCheckPlan2,
          planComparisonFeatureCheckPlan3, planComparisonFeatureCheckPlanFrame,
          planComparisonFeatureCheckPlanPro, planComparisonFeatureTitle);
    }
    // Reports the id of the required view that was not found; an absent frame never reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
