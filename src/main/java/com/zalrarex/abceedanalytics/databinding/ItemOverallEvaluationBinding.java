/*
 * Binds the overall evaluation layout, whose ConstraintLayout root contains a RecyclerView.
 * inflate builds the tree, can attach it to a parent, and passes the root to bind. bind treats the
 * root itself as the frame field, looks up the list by id, and returns a holder. If the list is
 * not found, binding throws a NullPointerException that names its id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ItemOverallEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind uses the root for this field.
   */
  @NonNull
  public final ConstraintLayout itemOverallEvaluationFrame;

  @NonNull
  public final RecyclerView itemOverallEvaluationSkills;

  private ItemOverallEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOverallEvaluationFrame,
      @NonNull RecyclerView itemOverallEvaluationSkills) {
    this.rootView = rootView;
    this.itemOverallEvaluationFrame = itemOverallEvaluationFrame;
    this.itemOverallEvaluationSkills = itemOverallEvaluationSkills;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverallEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The inflated root is returned, and any attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_overall_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverallEvaluationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the one that is missing.
    int id;
    missingId: {
      // No lookup is needed for the frame. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the list lookup runs.
      ConstraintLayout itemOverallEvaluationFrame = (ConstraintLayout) rootView;

      id = R.id.item_overall_evaluation_skills;
      // This is the only lookup, so a failure here always reports the
      // item_overall_evaluation_skills id.
      RecyclerView itemOverallEvaluationSkills = ViewBindings.findChildViewById(rootView, id);
      if (itemOverallEvaluationSkills == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the frame field.
      return new ItemOverallEvaluationBinding((ConstraintLayout) rootView,
          itemOverallEvaluationFrame, itemOverallEvaluationSkills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
