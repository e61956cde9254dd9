/*
 * Gives typed access to the views of the item_narrowdown_header layout: a FrameLayout root
 * containing one TextView, tvMain. inflate builds the tree and calls bind, which returns the
 * object or throws naming tv_main if that view is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemNarrowdownHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root and getRoot(); bind does not look it up.
   */
  @NonNull
  public final FrameLayout itemNarrowdownHeader;

  @NonNull
  public final TextView tvMain;

  private ItemNarrowdownHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemNarrowdownHeader, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.itemNarrowdownHeader = itemNarrowdownHeader;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below so bind gets the layout root.
    View root = inflater.inflate(R.layout.item_narrowdown_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownHeaderBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before tv_main is
      // searched.
      FrameLayout itemNarrowdownHeader = (FrameLayout) rootView;

      id = R.id.tv_main;
      TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ItemNarrowdownHeaderBinding((FrameLayout) rootView, itemNarrowdownHeader, tvMain);
    }
    // Only tv_main can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
