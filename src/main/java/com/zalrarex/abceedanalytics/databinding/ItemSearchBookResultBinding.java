/*
 * Binds item_search_book_result: a ConstraintLayout root with one ImageView and four TextViews.
 * Callers inflate it, optionally into a parent, and get back a binding whose five child fields are
 * all non-null. bind checks the children in field order (img_book, tv_author, tv_book_name,
 * tv_date, tv_publisher) and stops at the first one that is absent. getRoot hands back the root so
 * it can be placed in a container.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemSearchBookResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Takes views that bind has already verified; each argument maps one-to-one onto a field.
   */
  private ItemSearchBookResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBook, @NonNull TextView tvAuthor, @NonNull TextView tvBookName,
      @NonNull TextView tvDate, @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvDate = tvDate;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookResultBinding bind(@NonNull View rootView) {
    int id;
    // The single id variable is overwritten before each lookup. For example, if img_book and
    // tv_author exist but tv_book_name does not, the break leaves id at R.id.tv_book_name, and the
    // thrown message names that resource.
    missingId: {
      id = R.id.img_book;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException.
      // A null result passes the cast and is caught by the check below.
      ImageView imgBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type surfaces only after
      // all five lookups have succeeded.
      return new ItemSearchBookResultBinding((ConstraintLayout) rootView, imgBook, tvAuthor,
          tvBookName, tvDate, tvPublisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
