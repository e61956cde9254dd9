/*
 * Binds the item_evaluation_indicator layout to typed fields: a ConstraintLayout root holding a
 * LinearProgressIndicator and four AppCompatTextViews for a label, a point value, a rank and a
 * rank change. The inflate overloads create the view tree and pass it to bind, which fills every
 * field or throws naming the first absent child. The root is exposed twice, through getRoot and as
 * itemConversationResultEvaluationFrame, because bind takes the frame to be the root view rather
 * than a child.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemEvaluationIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemConversationResultEvaluationFrame;

  @NonNull
  public final LinearProgressIndicator itemConversationResultEvaluationIndicator;

  @NonNull
  public final AppCompatTextView itemConversationResultEvaluationLabel;

  @NonNull
  public final AppCompatTextView itemConversationResultEvaluationPoint;

  @NonNull
  public final AppCompatTextView itemConversationResultEvaluationRank;

  @NonNull
  public final AppCompatTextView itemConversationResultEvaluationRankChange;

  private ItemEvaluationIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationResultEvaluationFrame,
      @NonNull LinearProgressIndicator itemConversationResultEvaluationIndicator,
      @NonNull AppCompatTextView itemConversationResultEvaluationLabel,
      @NonNull AppCompatTextView itemConversationResultEvaluationPoint,
      @NonNull AppCompatTextView itemConversationResultEvaluationRank,
      @NonNull AppCompatTextView itemConversationResultEvaluationRankChange) {
    this.rootView = rootView;
    this.itemConversationResultEvaluationFrame = itemConversationResultEvaluationFrame;
    this.itemConversationResultEvaluationIndicator = itemConversationResultEvaluationIndicator;
    this.itemConversationResultEvaluationLabel = itemConversationResultEvaluationLabel;
    this.itemConversationResultEvaluationPoint = itemConversationResultEvaluationPoint;
    this.itemConversationResultEvaluationRank = itemConversationResultEvaluationRank;
    this.itemConversationResultEvaluationRankChange = itemConversationResultEvaluationRankChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and honoured below with addView, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_evaluation_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout itemConversationResultEvaluationFrame = (ConstraintLayout) rootView;

      // Lookups run indicator, label, point, rank, rank change. id is set before each so that a
      // break leaves it on the first view not found.
      id = R.id.item_conversation_result_evaluation_indicator;
      LinearProgressIndicator itemConversationResultEvaluationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultEvaluationIndicator == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_evaluation_label;
      AppCompatTextView itemConversationResultEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultEvaluationLabel == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_evaluation_point;
      AppCompatTextView itemConversationResultEvaluationPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultEvaluationPoint == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_evaluation_rank;
      AppCompatTextView itemConversationResultEvaluationRank = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultEvaluationRank == null) {
        break missingId;
      }

      id = R.id.item_conversation_result_evaluation_rank_change;
      AppCompatTextView itemConversationResultEvaluationRankChange = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationResultEvaluationRankChange == null) {
        break missingId;
      }

      return new ItemEvaluationIndicatorBinding((ConstraintLayout) rootView,
          itemConversationResultEvaluationFrame, itemConversationResultEvaluationIndicator,
          itemConversationResultEvaluationLabel, itemConversationResultEvaluationPoint,
          itemConversationResultEvaluationRank, itemConversationResultEvaluationRankChange);
    }
    // For example, if only the rank-change view is absent, id still holds
    // item_conversation_result_evaluation_rank_change and the message ends in
    // id/item_conversation_result_evaluation_rank_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
