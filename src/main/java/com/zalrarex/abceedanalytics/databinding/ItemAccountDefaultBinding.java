/*
 * Inflates or wraps the item_account_default layout, whose root is a LinearLayout holding an arrow
 * ImageView and left and right TextViews. bind resolves the arrow and the two texts by ID and
 * constructs the holder once all three are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountDefaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrow;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by a lookup.
   */
  public final LinearLayout itemAccountDefault;

  public final TextView tvLeft;

  public final TextView tvRight;

  private ItemAccountDefaultBinding(LinearLayout rootView, ImageView arrow,
      LinearLayout itemAccountDefault, TextView tvLeft,
      TextView tvRight) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemAccountDefault = itemAccountDefault;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when asked, so the returned root is always this
    // layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_account_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountDefaultBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup and no null check take place, and id keeps
      // R.id.arrow until the next assignment. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemAccountDefault = (LinearLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemAccountDefaultBinding((LinearLayout) rootView, arrow, itemAccountDefault,
          tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
