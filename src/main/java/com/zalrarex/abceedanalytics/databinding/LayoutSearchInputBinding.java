/*
 * Binds the search-input layout, exposing its MaterialButton and AppCompatEditText under a
 * ConstraintLayout root. Calls run from inflate to bind to the private constructor. bind checks
 * both children by ID and throws NullPointerException naming the first one absent, so a returned
 * instance never holds a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton searchInputCancelBtn;

  @NonNull
  public final AppCompatEditText searchInputText;

  private LayoutSearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton searchInputCancelBtn, @NonNull AppCompatEditText searchInputText) {
    this.rootView = rootView;
    this.searchInputCancelBtn = searchInputCancelBtn;
    this.searchInputText = searchInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // When attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order decides which ID is reported: if both views are missing, searchInputCancelBtn
    // is named.
    missingId: {
      id = R.id.searchInputCancelBtn;
      MaterialButton searchInputCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchInputCancelBtn == null) {
        break missingId;
      }

      id = R.id.searchInputText;
      // findChildViewById searches only the root's children, so an ID placed on the root itself is
      // not found and counts as missing.
      AppCompatEditText searchInputText = ViewBindings.findChildViewById(rootView, id);
      if (searchInputText == null) {
        break missingId;
      }

      return new LayoutSearchInputBinding((ConstraintLayout) rootView, searchInputCancelBtn,
          searchInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
