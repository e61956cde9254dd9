/*
 * Binds the item_home_news_content_top layout: a RelativeLayout root with category, publisher,
 * subtitle and title TextViews and an ImageView. inflate inflates the layout and passes the root
 * to bind. bind resolves the five children by id and returns a binding, or throws
 * NullPointerException naming the first missing id. bind uses the same five ids and cast types as
 * ItemHomeNewsContentBinding.bind, minus the left_base and right_base lookups. Any root that
 * passes that class's bind therefore also passes this one.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemHomeNewsContentTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the same id as the category field of ItemHomeNewsContentBinding, so the two
   * bindings read like-named views from their own layouts.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemHomeNewsContentTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView category, @NonNull ImageView image, @NonNull TextView publisher,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.image = image;
    this.publisher = publisher;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root and uses parent only for
    // layout params. The addView below attaches it on request.
    View root = inflater.inflate(R.layout.item_home_news_content_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsContentTopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first of category, image,
    // publisher, sub_title and title that was not found.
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

      id = R.id.publisher;
      TextView publisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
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

      // The RelativeLayout cast of the root happens only here, after all five children were found.
      return new ItemHomeNewsContentTopBinding((RelativeLayout) rootView, category, image,
          publisher, subTitle, title);
    }
    // The message carries the full resource name of the id where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
