/*
 * Gives typed access to an inflated subscription cell with a FrameLayout root, an image, a
 * RelativeLayout named text_layout and a title text view. inflate builds the tree from
 * item_subscription_cell_premium_top and hands it to bind. bind checks the three children in the
 * order image, text_layout, title, and builds the holder only when all are present. The root is
 * exposed both by getRoot and as purchaseContentsTop.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemSubscriptionCellPremiumTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellPremiumTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout purchaseContentsTop,
      @NonNull RelativeLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ItemSubscriptionCellPremiumTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_cell_premium_top, parent, false);
    if (attachToParent) {
      // The inflater never attaches the view itself because attachToRoot is false. It is attached
      // here, after inflation, and only on request.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root rather than from findChildViewById, which searches only the root's
      // descendants. The cast throws ClassCastException for a root that is not a FrameLayout.
      FrameLayout purchaseContentsTop = (FrameLayout) rootView;

      id = R.id.text_layout;
      // The cast expects a RelativeLayout. A view of another type under text_layout fails with
      // ClassCastException rather than with the missing-view error below.
      RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubscriptionCellPremiumTopBinding((FrameLayout) rootView, image,
          purchaseContentsTop, textLayout, title);
    }
    // For example, if image is found but text_layout is not, id holds text_layout's id and the
    // message carries its resource name. title is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
