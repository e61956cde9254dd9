/*
 * Binds layout_category_selections: a LinearLayout root with a title TextView and a RecyclerView,
 * categoryBox. bind finds categoryBox before title and builds the object only if both are present.
 * inflate produces the tree and hands its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

/** LayoutCategorySelectionsBinding — заголовок и RecyclerView с категориями */
public final class LayoutCategorySelectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView categoryBox;

  @NonNull
  public final TextView title;

  private LayoutCategorySelectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.categoryBox = categoryBox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is manual. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_category_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySelectionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.categoryBox;
      RecyclerView categoryBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new LayoutCategorySelectionsBinding((LinearLayout) rootView, categoryBox, title);
    }
    // If both views are absent, id names categoryBox, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
