/*
 * Binds the category-edit item layout, a RelativeLayout root with two category rows, each made of
 * a label, a layout and a spinner text, plus an about text and a category frame. inflate creates
 * the layout and forwards the root to bind. bind resolves the eight children by id in field order
 * and reuses the root as container. It then constructs the instance, or throws naming the first id
 * that was not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemMywordCategoryEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutCategory;

  @NonNull
  public final RelativeLayout categoryFrame;

  @NonNull
  public final TextView categoryOne;

  @NonNull
  public final RelativeLayout categoryOneLayout;

  @NonNull
  public final TextView categoryTwo;

  @NonNull
  public final RelativeLayout categoryTwoLayout;

  /**
   * Same object as rootView, filled by bind from the cast root rather than a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Declared as TextView, so whatever view carries this id must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView spinnerCategoryOne;

  @NonNull
  public final TextView spinnerCategoryTwo;

  /**
   * Takes rootView twice in effect, as rootView and as container.
   */
  private ItemMywordCategoryEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutCategory, @NonNull RelativeLayout categoryFrame,
      @NonNull TextView categoryOne, @NonNull RelativeLayout categoryOneLayout,
      @NonNull TextView categoryTwo, @NonNull RelativeLayout categoryTwoLayout,
      @NonNull RelativeLayout container, @NonNull TextView spinnerCategoryOne,
      @NonNull TextView spinnerCategoryTwo) {
    this.rootView = rootView;
    this.aboutCategory = aboutCategory;
    this.categoryFrame = categoryFrame;
    this.categoryOne = categoryOne;
    this.categoryOneLayout = categoryOneLayout;
    this.categoryTwo = categoryTwo;
    this.categoryTwoLayout = categoryTwoLayout;
    this.container = container;
    this.spinnerCategoryOne = spinnerCategoryOne;
    this.spinnerCategoryTwo = spinnerCategoryTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMywordCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMywordCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the layout root. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_myword_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Outcomes are a new instance, ClassCastException on a type mismatch, or NullPointerException
   * carrying the missing view's resource name.
   */
  @NonNull
  public static ItemMywordCategoryEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and id is set before each one. If both category_two and
      // spinner_category_one are absent, the break happens at category_two and that id is
      // reported.
      id = R.id.about_category;
      TextView aboutCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutCategory == null) {
        break missingId;
      }

      id = R.id.category_frame;
      RelativeLayout categoryFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryFrame == null) {
        break missingId;
      }

      id = R.id.category_one;
      TextView categoryOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryOne == null) {
        break missingId;
      }

      id = R.id.category_one_layout;
      RelativeLayout categoryOneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryOneLayout == null) {
        break missingId;
      }

      id = R.id.category_two;
      TextView categoryTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTwo == null) {
        break missingId;
      }

      id = R.id.category_two_layout;
      RelativeLayout categoryTwoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryTwoLayout == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, since the root itself cannot be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.spinner_category_one;
      TextView spinnerCategoryOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoryOne == null) {
        break missingId;
      }

      id = R.id.spinner_category_two;
      TextView spinnerCategoryTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoryTwo == null) {
        break missingId;
      }

      return new ItemMywordCategoryEditBinding((RelativeLayout) rootView, aboutCategory,
          categoryFrame, categoryOne, categoryOneLayout, categoryTwo, categoryTwoLayout, container,
          spinnerCategoryOne, spinnerCategoryTwo);
    }
    // id here is whichever of the eight lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
