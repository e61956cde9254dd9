/*
 * Binds the item_category_analysis layout: a ConstraintLayout root with a plain View, an
 * AppCompatImageView and a DecorateTextView from the app's common presentation package. bind looks
 * up those three by id and reuses the root as mainFrame. It returns a complete binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public final class ItemCategoryAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View border;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final DecorateTextView tvLabel;

  private ItemCategoryAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull AppCompatImageView ivCheckbox, @NonNull ConstraintLayout mainFrame,
      @NonNull DecorateTextView tvLabel) {
    this.rootView = rootView;
    this.border = border;
    this.ivCheckbox = ivCheckbox;
    this.mainFrame = mainFrame;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is separate and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAnalysisBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so mainFrame and getRoot return the same object;
      // a root of another type throws ClassCastException here.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      DecorateTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Runs only after border, iv_checkbox and tv_label were all found.
      return new ItemCategoryAnalysisBinding((ConstraintLayout) rootView, border, ivCheckbox,
          mainFrame, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
