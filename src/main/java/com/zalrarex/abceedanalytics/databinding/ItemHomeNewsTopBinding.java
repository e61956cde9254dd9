/*
 * Ties the item_home_news_top layout's RelativeLayout root to typed references for its TextView
 * and Spinner children. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and only then calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every field is final, so one instance stays tied to one
 * view tree.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeNewsTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectedCategory;

  @NonNull
  public final Spinner spinnerCategory;

  private ItemHomeNewsTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectedCategory, @NonNull Spinner spinnerCategory) {
    this.rootView = rootView;
    this.selectedCategory = selectedCategory;
    this.spinnerCategory = spinnerCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_home_news_top, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if selected_category is found but spinner_category is absent, id holds
    // R.id.spinner_category at the break, so the message names that view.
    missingId: {
      id = R.id.selected_category;
      TextView selectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategory == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view exception.
      return new ItemHomeNewsTopBinding((RelativeLayout) rootView, selectedCategory,
          spinnerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
