/*
 * Holds typed references to the title, description, image and RelativeLayout text container of one
 * item_purchase_contents_description_cell tree, whose root is a FrameLayout. inflate creates the
 * tree and passes it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one missing, so every field of a returned binding is set. purchaseContentsTop is the root
 * itself, so getRoot and that field return the same view.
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

public final class ItemPurchaseContentsDescriptionCellBinding implements ViewBinding {
  /**
   * The same instance as purchaseContentsTop; both are taken from the view passed to bind.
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

  private ItemPurchaseContentsDescriptionCellBinding(@NonNull FrameLayout rootView,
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
  public static ItemPurchaseContentsDescriptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseContentsDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a non-null parent still yields layout params for that parent, and it
    // returns the new root instead of the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_purchase_contents_description_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseContentsDescriptionCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup so that, after a break, it names the first required
    // child that was not found.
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

      // The root cast sits between the lookups, so if description or image is missing, the
      // missing-id exception comes first. A root that is not a FrameLayout fails here with
      // ClassCastException only after those two were found.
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

      return new ItemPurchaseContentsDescriptionCellBinding((FrameLayout) rootView, description,
          image, purchaseContentsTop, textLayout, title);
    }
    // The resource name, such as "…:id/title", makes the message name the absent view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
