/*
 * Exposes the description, highlight and title text views, the image and the LinearLayout
 * text_layout of an inflated subscription cell with a FrameLayout root. inflate turns
 * item_subscription_cell_unlimited_recommend into a view tree and passes its root to bind. bind
 * checks the five children in a fixed order before building the immutable holder. Any absent child
 * ends binding with an exception naming it.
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

public final class ItemSubscriptionCellUnlimitedRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * bind requires this view; a layout without the highlight id cannot be bound.
   */
  @NonNull
  public final TextView highlight;

  @NonNull
  public final ImageView image;

  /**
   * Holds the root view, the same FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellUnlimitedRecommendBinding(@NonNull FrameLayout rootView,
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
  public static ItemSubscriptionCellUnlimitedRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since attachToRoot is false. addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.item_subscription_cell_unlimited_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellUnlimitedRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.highlight;
      // Second in the lookup chain. If both description and highlight are missing, description is
      // reported because it is checked first.
      TextView highlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById covers only the root's children. The cast fails
      // with ClassCastException for a root of another type.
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

      // The root is cast again here, so rootView and purchaseContentsTop end up as one object.
      return new ItemSubscriptionCellUnlimitedRecommendBinding((FrameLayout) rootView, description,
          highlight, image, purchaseContentsTop, textLayout, title);
    }
    // Example: with image missing but description and highlight found, id holds image's id.
    // text_layout and title are skipped, and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
