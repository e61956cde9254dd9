/*
 * Holds typed references to the title, description, image and RelativeLayout text container of one
 * item_purchase_contents_description_cell_v3 tree, whose root is a FrameLayout. Both inflate
 * overloads create the tree from that layout and pass it to bind, which checks the children in a
 * fixed order and throws on the first one absent. purchaseContentsTop and getRoot both return the
 * root view, so a successful bind leaves no field null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemPurchaseContentsDescriptionCellV3Binding implements ViewBinding {
  /**
   * Shares its object with purchaseContentsTop; bind passes the same root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemPurchaseContentsDescriptionCellV3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull FrameLayout purchaseContentsTop, @NonNull RelativeLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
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
  public static ItemPurchaseContentsDescriptionCellV3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseContentsDescriptionCellV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, which bind needs, while a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_purchase_contents_description_cell_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseContentsDescriptionCellV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is left with id holding the view that failed. Lookups go in the order
    // description, image, text_layout, title, so only the first missing one is reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead of looked
      // up. This cast runs only after description and image were found.
      FrameLayout purchaseContentsTop = (FrameLayout) rootView;

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPurchaseContentsDescriptionCellV3Binding((FrameLayout) rootView, description,
          image, purchaseContentsTop, textLayout, title);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
