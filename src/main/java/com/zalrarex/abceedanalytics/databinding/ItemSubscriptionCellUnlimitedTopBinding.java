/*
 * Provides typed handles to an inflated subscription cell with a FrameLayout root, an image, a
 * RelativeLayout called text_layout and a title text view. inflate creates the tree from
 * item_subscription_cell_unlimited_top and calls bind on it. bind looks the children up in the
 * order image, text_layout, title, then calls the private constructor. If a child is missing it
 * throws instead, naming that child.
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

public final class ItemSubscriptionCellUnlimitedTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind stores the root view in both fields.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellUnlimitedTopBinding(@NonNull FrameLayout rootView,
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
  public static ItemSubscriptionCellUnlimitedTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view because attachToRoot is false. Attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_subscription_cell_unlimited_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById searches only beneath it. A root that is not
      // a FrameLayout throws ClassCastException here.
      FrameLayout purchaseContentsTop = (FrameLayout) rootView;

      id = R.id.text_layout;
      // A view under text_layout that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout textLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubscriptionCellUnlimitedTopBinding((FrameLayout) rootView, image,
          purchaseContentsTop, textLayout, title);
    }
    // Example: if image and text_layout are found but title is not, id holds title's id, and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
