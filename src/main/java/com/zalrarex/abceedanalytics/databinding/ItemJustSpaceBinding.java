/*
 * Binds the item_just_space layout, which has no child views to look up, so the binding holds only
 * its RelativeLayout root. Both inflate overloads create the view and pass it to bind, which
 * checks for null and wraps the root.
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

public final class ItemJustSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemJustSpaceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJustSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJustSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_just_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJustSpaceBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, this explicit check is the only thing that stops a null
    // root from being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout; any other class throws
    // ClassCastException.
    return new ItemJustSpaceBinding((RelativeLayout) rootView);
  }
}
