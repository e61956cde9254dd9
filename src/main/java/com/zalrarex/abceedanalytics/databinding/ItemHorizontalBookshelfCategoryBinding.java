/*
 * Binds item_horizontal_bookshelf_category: a RelativeLayout root holding an ImageView, a
 * RecyclerView, a Button, a nested RelativeLayout and a TextView. bind looks up the five children
 * in field order, then reuses the root as itemHorizontalBookshelfCategory and passes everything to
 * the private constructor. Callers get the same RelativeLayout from getRoot() and from that field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemHorizontalBookshelfCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final Button detailButton;

  /**
   * A RelativeLayout separate from the root, found by id among the descendants rather than by
   * casting.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerText;

  /**
   * Aliases rootView; unlike header, no lookup produces it.
   */
  @NonNull
  public final RelativeLayout itemHorizontalBookshelfCategory;

  private ItemHorizontalBookshelfCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RecyclerView bookList, @NonNull Button detailButton,
      @NonNull RelativeLayout header, @NonNull TextView headerText,
      @NonNull RelativeLayout itemHorizontalBookshelfCategory) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bookList = bookList;
    this.detailButton = detailButton;
    this.header = header;
    this.headerText = headerText;
    this.itemHorizontalBookshelfCategory = itemHorizontalBookshelfCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookshelfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookshelfCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater derive layout params from parent
    // without adding the view; the addView below runs only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_horizontal_bookshelf_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalBookshelfCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Worked case: if arrow_icon, book_list and detail_button exist but header is absent, the
    // fourth check breaks with id equal to R.id.header, and header_text is never searched.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.book_list;
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Done after all five lookups, so a missing child is reported before the root is cast; a
      // root that is not a RelativeLayout then fails with ClassCastException.
      RelativeLayout itemHorizontalBookshelfCategory = (RelativeLayout) rootView;

      return new ItemHorizontalBookshelfCategoryBinding((RelativeLayout) rootView, arrowIcon,
          bookList, detailButton, header, headerText, itemHorizontalBookshelfCategory);
    }
    // The numeric id becomes its full resource name for the message, and the exception type is
    // NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
