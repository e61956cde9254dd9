/*
 * Holds typed references into one inflated subscription cell with a FrameLayout root: the
 * description and title text, the image and the text_layout container. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child in a fixed order and
 * only then calls the private constructor, and a missing child stops it with an exception that
 * names the child. purchaseContentsTop and getRoot both return the root view.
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

public final class ItemSubscriptionCellPremiumMywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Not found by a child lookup: bind stores the root view here, so this is the same object
   * rootView holds.
   */
  @NonNull
  public final FrameLayout purchaseContentsTop;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  private ItemSubscriptionCellPremiumMywordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull FrameLayout purchaseContentsTop, @NonNull LinearLayout textLayout,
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
  public static ItemSubscriptionCellPremiumMywordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumMywordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params. The
    // view is added by the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_cell_premium_myword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCellPremiumMywordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is cast here instead of looked up.
      // A root that is not a FrameLayout throws ClassCastException at this point, before
      // text_layout and title are checked.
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

      return new ItemSubscriptionCellPremiumMywordBinding((FrameLayout) rootView, description,
          image, purchaseContentsTop, textLayout, title);
    }
    // id still holds the last id tried. For example, if image and title are both absent, image is
    // checked first, so the message names image in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
