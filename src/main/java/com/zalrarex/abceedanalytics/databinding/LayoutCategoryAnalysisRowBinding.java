/*
 * Binds layout_category_analysis_row: a ConstraintLayout root holding a title text, a plain View
 * used as the title border, a change-category Button and a FlexboxLayout of labels. bind resolves
 * btnChangeCategory, categoryLabels, titleBorder and tvTitle in that order and takes the root
 * itself as layoutCategoryAnalysisRow. It returns an instance only when all four lookups succeed,
 * and inflate just produces the tree and calls bind.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * LayoutCategoryAnalysisRowBinding — строка анализа категории: заголовок, кнопка смены категории
 * и FlexboxLayout с метками
 */
public final class LayoutCategoryAnalysisRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeCategory;

  @NonNull
  public final FlexboxLayout categoryLabels;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCategoryAnalysisRow;

  /**
   * Typed as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View titleBorder;

  @NonNull
  public final TextView tvTitle;

  private LayoutCategoryAnalysisRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeCategory, @NonNull FlexboxLayout categoryLabels,
      @NonNull ConstraintLayout layoutCategoryAnalysisRow, @NonNull View titleBorder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeCategory = btnChangeCategory;
    this.categoryLabels = categoryLabels;
    this.layoutCategoryAnalysisRow = layoutCategoryAnalysisRow;
    this.titleBorder = titleBorder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryAnalysisRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryAnalysisRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching happens below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_category_analysis_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryAnalysisRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnChangeCategory;
      Button btnChangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCategory == null) {
        break missingId;
      }

      id = R.id.categoryLabels;
      // The layout must use the flexbox library's FlexboxLayout for this id, or the assignment
      // throws ClassCastException.
      FlexboxLayout categoryLabels = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabels == null) {
        break missingId;
      }

      // Taken from the root with a cast, between the lookups. It cannot trigger the missing-view
      // exception, only a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutCategoryAnalysisRow = (ConstraintLayout) rootView;

      id = R.id.titleBorder;
      View titleBorder = ViewBindings.findChildViewById(rootView, id);
      if (titleBorder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCategoryAnalysisRowBinding((ConstraintLayout) rootView, btnChangeCategory,
          categoryLabels, layoutCategoryAnalysisRow, titleBorder, tvTitle);
    }
    // id is the last lookup attempted. For example, if only tvTitle is missing, the three earlier
    // lookups pass and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
