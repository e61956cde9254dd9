/*
 * Wraps an inflated subscription cell whose FrameLayout root contains description, highlight and
 * title text views, an image and a LinearLayout named text_layout. Callers get an instance through
 * inflate, which inflates item_subscription_cell_unlimited_estimate and passes the root to bind,
 * or through bind directly on an existing view. bind looks the five children up one by one and
 * returns a holder only when all five exist. Otherwise it throws with the name of the first one
 * missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionCellUnlimitedEstimateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Required like the other children: bind fails if the layout has no view with the highlight id.
   */
  @NonNull
  public final TextView highlight;

  @NonNull
  public final ImageView image;

  /**
   * Set from the root view itself, so it and getRoot refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellUnlimitedEstimateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull TextView highlight, @NonNull ImageView image,
      @NonNull FrameLayout purchaseContentsTop, @NonNull LinearLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.highlight = highlight;
    this.image = image;
    this.purchaseContentsTop = purchaseContentsTop;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedEstimateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedEstimateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Attachment is left to the branch below.
    View root = inflater.inflate(R.layout.item_subscription_cell_unlimited_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedEstimateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.highlight;
      // Checked second. Lookup order decides which id is reported when several are missing, so
      // description would win over highlight.
      TextView highlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only among the
      // root's children. A non-FrameLayout root throws ClassCastException here.
      FrameLayout purchaseContentsTop = (FrameLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast once more for rootView, the same object
      // already held in purchaseContentsTop.
      return new ItemSubscriptionCellUnlimitedEstimateBinding((FrameLayout) rootView, description,
          highlight, image, purchaseContentsTop, textLayout, title);
    }
    // Example: with description present and highlight absent, id holds highlight's id. The
    // NullPointerException message then names highlight, and image, text_layout and title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
