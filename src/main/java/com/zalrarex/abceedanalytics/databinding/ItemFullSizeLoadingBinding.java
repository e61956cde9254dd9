/*
 * Wraps the item_full_size_loading layout, a FrameLayout root with no bound children, so the
 * binding exposes only getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemFullSizeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFullSizeLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullSizeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullSizeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_size_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullSizeLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, and a null root throws an NPE naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new ItemFullSizeLoadingBinding((FrameLayout) rootView);
  }
}
