/*
 * Binds the item_category_more_books layout: a RelativeLayout root with ten children, namely seven
 * TextViews, two ImageViews and a nested RelativeLayout. bind resolves them all by id in
 * declaration order and stops at the first absent one, throwing a NullPointerException with its
 * resource name. Otherwise it returns a binding whose fields are all non-null. Both inflate
 * overloads end in bind, so the same check applies whether the view was just inflated or supplied
 * by the caller.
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

public final class ItemCategoryMoreBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abceedPrice;

  @NonNull
  public final TextView abceedPriceLabel;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookPriceLabel;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView rankText;

  /**
   * Private; bind is its only caller, so every argument has already been found.
   */
  private ItemCategoryMoreBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abceedPrice, @NonNull TextView abceedPriceLabel,
      @NonNull TextView bookAuthor, @NonNull TextView bookPrice,
      @NonNull TextView bookPriceLabel, @NonNull TextView bookTitle,
      @NonNull ImageView imageBook, @NonNull ImageView rankImage,
      @NonNull RelativeLayout rankLayout, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.abceedPrice = abceedPrice;
    this.abceedPriceLabel = abceedPriceLabel;
    this.bookAuthor = bookAuthor;
    this.bookPrice = bookPrice;
    this.bookPriceLabel = bookPriceLabel;
    this.bookTitle = bookTitle;
    this.imageBook = imageBook;
    this.rankImage = rankImage;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMoreBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_more_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMoreBooksBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // The id left in place at the break is the first missing one in this order: if the first six
    // lookups succeed but imageBook is missing, the message names R.id.imageBook and the rank
    // views are never looked up.
    missingId: {
      id = R.id.abceed_price;
      TextView abceedPrice = ViewBindings.findChildViewById(rootView, id);
      if (abceedPrice == null) {
        break missingId;
      }

      id = R.id.abceed_price_label;
      TextView abceedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (abceedPriceLabel == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_price;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.book_price_label;
      TextView bookPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookPriceLabel == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      // This id is camel case, R.id.imageBook, unlike the snake-case ids around it, and must match
      // the layout exactly.
      id = R.id.imageBook;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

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
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two of them would still compile but mix up the fields.
      return new ItemCategoryMoreBooksBinding((RelativeLayout) rootView, abceedPrice,
          abceedPriceLabel, bookAuthor, bookPrice, bookPriceLabel, bookTitle, imageBook, rankImage,
          rankLayout, rankText);
    }
    // The full resource name identifies which of the ten ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
