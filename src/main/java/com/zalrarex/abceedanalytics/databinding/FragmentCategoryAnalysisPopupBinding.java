/*
 * Binds the category-analysis popup layout, a ConstraintLayout holding a header area, a checkbox
 * image, two title texts, two border views, a list of categories and a SupplementaryText view, to
 * final fields. The inflate methods produce the view tree and pass it to bind, which finds each
 * child in the order border, categories, header_area, iv_checkbox, iv_info_unselected_all,
 * tv_title, tv_title_sub, v_border. If any is absent the method throws NullPointerException naming
 * it; otherwise the private constructor stores the root and all eight children.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.SupplementaryText;

public final class FragmentCategoryAnalysisPopupBinding implements ViewBinding {
  @NonNull
  public final View border;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  /**
   * Typed as the project's SupplementaryText class, so the view with this id must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SupplementaryText ivInfoUnselectedAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final View vBorder;

  /**
   * Returned unchanged by getRoot; it is the view passed to bind, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCategoryAnalysisPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull RecyclerView categories, @NonNull LinearLayout headerArea,
      @NonNull AppCompatImageView ivCheckbox, @NonNull SupplementaryText ivInfoUnselectedAll,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub, @NonNull View vBorder) {
    this.rootView = rootView;
    this.border = border;
    this.categories = categories;
    this.headerArea = headerArea;
    this.ivCheckbox = ivCheckbox;
    this.ivInfoUnselectedAll = ivInfoUnselectedAll;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryAnalysisPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryAnalysisPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater apply the root's layout attributes for that container while
    // still not attaching it here.
    View root = inflater.inflate(R.layout.fragment_category_analysis_popup, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryAnalysisPopupBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.border;
      // border and vBorder are read only as plain View, so no cast can fail for them.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.header_area;
      LinearLayout headerArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      // Each cast to a concrete class throws ClassCastException if the found view has another
      // type; a view under iv_checkbox that is not an AppCompatImageView fails here.
      AppCompatImageView ivCheckbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_info_unselected_all;
      SupplementaryText ivInfoUnselectedAll = (SupplementaryText) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoUnselectedAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new FragmentCategoryAnalysisPopupBinding((ConstraintLayout) rootView, border,
          categories, headerArea, ivCheckbox, ivInfoUnselectedAll, tvTitle, tvTitleSub, vBorder);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message names,
    // for example, com.zalrarex.abceedanalytics:id/tv_title_sub when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
