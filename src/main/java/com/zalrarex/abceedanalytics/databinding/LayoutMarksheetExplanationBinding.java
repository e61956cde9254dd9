/*
 * Binds a layout whose root is a RecyclerView and exposes nothing but that root. inflate inflates
 * the layout and passes the root to bind, which only checks for null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutMarksheetExplanationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The only field is the root, so an instance is just a typed handle on the RecyclerView.
   */
  private LayoutMarksheetExplanationBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarksheetExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarksheetExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens below when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_marksheet_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarksheetExplanationBinding bind(@NonNull View rootView) {
    // An explicit null check, since the cast below would accept null without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    return new LayoutMarksheetExplanationBinding((RecyclerView) rootView);
  }
}
