/*
 * Binds the item_prediction_score_sub_category_item layout, a ConstraintLayout root, to a border
 * View and two TextViews, one for the main text and one for a rank. inflate builds the view tree
 * and hands it to bind. bind resolves the three ids in the order border, main text, rank and
 * builds the binding only once all are found. The first absent id ends binding with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * 予想スコアのサブカテゴリ情報表示
 */
public final class ItemPredictionScoreSubCategoryItemBinding implements ViewBinding {
  /**
   * The same ConstraintLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemPredictionScoreSubCategoryBorder;

  @NonNull
  public final TextView itemPredictionScoreSubCategoryMainText;

  /**
   * A TextView like the main text; bind checks only that the id exists and has this type, never
   * its contents.
   */
  @NonNull
  public final TextView itemPredictionScoreSubCategoryRank;

  private ItemPredictionScoreSubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemPredictionScoreSubCategoryBorder,
      @NonNull TextView itemPredictionScoreSubCategoryMainText,
      @NonNull TextView itemPredictionScoreSubCategoryRank) {
    this.rootView = rootView;
    this.itemPredictionScoreSubCategoryBorder = itemPredictionScoreSubCategoryBorder;
    this.itemPredictionScoreSubCategoryMainText = itemPredictionScoreSubCategoryMainText;
    this.itemPredictionScoreSubCategoryRank = itemPredictionScoreSubCategoryRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionScoreSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionScoreSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the root; the addView below does that only for a
    // true flag, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_prediction_score_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionScoreSubCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the border is missing, the lookups for the two TextViews never run and the message names
    // the border.
    missingId: {
      id = R.id.itemPredictionScoreSubCategoryBorder;
      View itemPredictionScoreSubCategoryBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemPredictionScoreSubCategoryBorder == null) {
        break missingId;
      }

      id = R.id.itemPredictionScoreSubCategoryMainText;
      TextView itemPredictionScoreSubCategoryMainText = ViewBindings.findChildViewById(rootView, id);
      if (itemPredictionScoreSubCategoryMainText == null) {
        break missingId;
      }

      id = R.id.itemPredictionScoreSubCategoryRank;
      TextView itemPredictionScoreSubCategoryRank = ViewBindings.findChildViewById(rootView, id);
      if (itemPredictionScoreSubCategoryRank == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all three children are found.
      return new ItemPredictionScoreSubCategoryItemBinding((ConstraintLayout) rootView,
          itemPredictionScoreSubCategoryBorder, itemPredictionScoreSubCategoryMainText,
          itemPredictionScoreSubCategoryRank);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
