/*
 * Holds typed references to the views of the list_premium_dictionaries_item layout: a
 * RelativeLayout root with a publisher TextView, a title TextView and a book ImageView. Both
 * inflate overloads lead into bind, which finds each child by id in a fixed order. It builds the
 * holder only when all three are found and otherwise throws, naming the first id that is missing.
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

import com.zalrarex.abceedanalytics.R;

public final class ListPremiumDictionariesItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView bookPublisher;

  public final TextView bookTitle;

  public final ImageView imageBook;

  private ListPremiumDictionariesItemBinding(RelativeLayout rootView,
      TextView bookPublisher, TextView bookTitle, ImageView imageBook) {
    this.rootView = rootView;
    this.bookPublisher = bookPublisher;
    this.bookTitle = bookTitle;
    this.imageBook = imageBook;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListPremiumDictionariesItemBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the item root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ListPremiumDictionariesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own RelativeLayout for bind, while a non-null parent
    // still sets layout params; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_premium_dictionaries_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListPremiumDictionariesItemBinding bind(View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookup order is bookPublisher, bookTitle, imageBook; with several absent, the error names
    // the earliest.
    missingId: {
      id = R.id.bookPublisher;
      TextView bookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (bookPublisher == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.imageBook;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      // All three were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ListPremiumDictionariesItemBinding((RelativeLayout) rootView, bookPublisher,
          bookTitle, imageBook);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
