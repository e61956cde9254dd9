/*
 * Gives typed references to the item_default layout: a RelativeLayout root holding a border
 * RelativeLayout and an itemLabel TextView. inflate creates the tree and passes it to bind. bind
 * resolves both children before returning the holder.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root, so this is a separate view from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final TextView itemLabel;

  private ItemDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout border,
      @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.border = border;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up border, then itemLabel; id records the lookup in progress, so an early exit reports
   * the first one not found.
   */
  public static ItemDefaultBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      id = R.id.border;
      // A view with this ID that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout border = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root itself must also be a RelativeLayout, or this cast throws.
      return new ItemDefaultBinding((RelativeLayout) rootView, border, itemLabel);
    }
    // Example: if border is found but itemLabel is not, the message names itemLabel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
