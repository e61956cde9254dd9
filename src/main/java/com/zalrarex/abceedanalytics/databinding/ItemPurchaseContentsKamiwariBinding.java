/*
 * Wraps one item_purchase_contents_kamiwari tree, whose root is a RelativeLayout, exposing its
 * title, description and an inner RelativeLayout named mainFrame. inflate creates the tree and
 * passes it to bind, which finds the three children by id in order and throws on the first one
 * missing. purchaseContentsTop is the root itself, separate from mainFrame, which is a descendant.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemPurchaseContentsKamiwariBinding implements ViewBinding {
  /**
   * The same object as purchaseContentsTop, the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout purchaseContentsTop;

  @NonNull
  public final TextView title;

  private ItemPurchaseContentsKamiwariBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull RelativeLayout mainFrame,
      @NonNull RelativeLayout purchaseContentsTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.mainFrame = mainFrame;
    this.purchaseContentsTop = purchaseContentsTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseContentsKamiwariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseContentsKamiwariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root rather than the parent. When attachToParent is
    // true, the code depends on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_purchase_contents_kamiwari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseContentsKamiwariBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child in the
    // order description, main_frame, title.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // Taken by a cast because findChildViewById only searches below the root. If the root is not
      // a RelativeLayout, this throws ClassCastException, and it does so before title is checked.
      RelativeLayout purchaseContentsTop = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPurchaseContentsKamiwariBinding((RelativeLayout) rootView, description,
          mainFrame, purchaseContentsTop, title);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
