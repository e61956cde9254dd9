/*
 * Binds the item_home_news_content layout to typed fields. Its RelativeLayout root holds category,
 * publisher, subtitle and title TextViews, an ImageView, and two LinearLayout containers. inflate
 * inflates the layout and hands the root to bind. bind looks up the seven children by id and
 * builds the binding only after all are found. Otherwise it throws NullPointerException with the
 * resource name of the first id that was missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeNewsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView image;

  /**
   * leftBase and rightBase are looked up like the text and image views. If either container id is
   * absent from the layout, bind fails even when every other child is present.
   */
  @NonNull
  public final LinearLayout leftBase;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final LinearLayout rightBase;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemHomeNewsContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull ImageView image, @NonNull LinearLayout leftBase, @NonNull TextView publisher,
      @NonNull LinearLayout rightBase, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.image = image;
    this.leftBase = leftBase;
    this.publisher = publisher;
    this.rightBase = rightBase;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // addView below, so bind gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_home_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up the view. On a break, id therefore names the first child
    // not found, in the order category, image, left_base, publisher, right_base, sub_title, title.
    missingId: {
      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_base;
      LinearLayout leftBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftBase == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.right_base;
      LinearLayout rightBase = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightBase == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at construction. A root of another class throws
      // ClassCastException after all seven lookups pass.
      return new ItemHomeNewsContentBinding((RelativeLayout) rootView, category, image, leftBase,
          publisher, rightBase, subTitle, title);
    }
    // getResourceName turns the id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
