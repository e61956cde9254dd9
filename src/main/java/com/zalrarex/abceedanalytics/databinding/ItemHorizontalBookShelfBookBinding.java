/*
 * Binds item_horizontal_book_shelf_book, a FrameLayout root holding a book ImageView and a rank
 * area made of a RelativeLayout, an ImageView and a TextView. bind resolves the four children by
 * id, takes the root itself as itemHorizontalBookShelfBook, and builds the holder. If any child is
 * absent, binding aborts with a NullPointerException naming it.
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

public final class ItemHorizontalBookShelfBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBook;

  /**
   * The root view again: rootView and this field are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout itemHorizontalBookShelfBook;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView rankText;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private ItemHorizontalBookShelfBookBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBook, @NonNull FrameLayout itemHorizontalBookShelfBook,
      @NonNull ImageView rankImage, @NonNull RelativeLayout rankLayout,
      @NonNull TextView rankText) {
    this.rootView = rootView;
    this.imageBook = imageBook;
    this.itemHorizontalBookShelfBook = itemHorizontalBookShelfBook;
    this.rankImage = rankImage;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookShelfBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookShelfBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the branch below calls addView
    // on it.
    View root = inflater.inflate(R.layout.item_horizontal_book_shelf_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalBookShelfBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id changes only at lookups, so when the root is cast below, id still holds R.id.image_book;
    // the cast cannot miss, so it needs no id.
    missingId: {
      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      // Taken from rootView rather than searched, since the child search skips the root. It sits
      // between lookups in field order and leaves the reported id unchanged.
      FrameLayout itemHorizontalBookShelfBook = (FrameLayout) rootView;

      id = R.id.rank_image;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_text;
      // The last lookup: a missing rank_text is reported only when image_book, rank_image and
      // rank_layout were all found.
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      return new ItemHorizontalBookShelfBookBinding((FrameLayout) rootView, imageBook,
          itemHorizontalBookShelfBook, rankImage, rankLayout, rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
