/*
 * Inflates and binds the item_list_my_word_category row, exposing its leftMargin and text children
 * as final fields. Both inflate overloads end in bind. bind looks up each required child by id and
 * throws, naming the first id it cannot find, before casting the root to RelativeLayout.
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
 * A view binding class for the item_list_my_word_category layout file.
 */
public final class ItemListMyWordCategoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout leftMargin;

  public final TextView text;

  public static ItemListMyWordCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemListMyWordCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching is
    // done just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_my_word_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  private ItemListMyWordCategoryBinding(RelativeLayout rootView,
      RelativeLayout leftMargin, TextView text) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.text = text;
  }

  public static ItemListMyWordCategoryBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.leftMargin;
      RelativeLayout leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemListMyWordCategoryBinding((RelativeLayout) rootView, leftMargin, text);
    }
    // For example, if leftMargin is absent, the message ends in id/leftMargin and text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
