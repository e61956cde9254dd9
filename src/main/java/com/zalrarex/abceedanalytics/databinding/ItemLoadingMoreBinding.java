/*
 * Inflates and binds the item_loading_more layout, a RelativeLayout root holding one required text
 * view, tvLoadMore. The inflate overloads inflate the layout, optionally add it to a parent, then
 * call bind. bind finds tvLoadMore by id, throwing with its resource name if it is absent, then
 * casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the item_loading_more layout file.
 */
public final class ItemLoadingMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvLoadMore;

  public static ItemLoadingMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemLoadingMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  private ItemLoadingMoreBinding(RelativeLayout rootView, TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  public static ItemLoadingMoreBinding bind(View rootView) {
    int id;
    missingId: {
      // id is stored before the lookup so the break path can name it in the exception.
      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after tvLoadMore is found. A wrong root type fails here
      // with ClassCastException.
      return new ItemLoadingMoreBinding((RelativeLayout) rootView, tvLoadMore);
    }
    // With one lookup, a failure always names tvLoadMore, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
