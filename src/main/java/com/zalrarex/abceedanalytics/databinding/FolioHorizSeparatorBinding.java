/*
 * Gives typed access to the root of the folio_horiz_separator layout, which exposes no child
 * views, so the binding holds only its RelativeLayout root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FolioHorizSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FolioHorizSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolioHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolioHorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the separator's own root, so bind
    // receives that root rather than parent.
    View root = inflater.inflate(R.layout.folio_horiz_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolioHorizSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only failures are this null test,
    // which throws with message rootView, and a ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FolioHorizSeparatorBinding((RelativeLayout) rootView);
  }
}
