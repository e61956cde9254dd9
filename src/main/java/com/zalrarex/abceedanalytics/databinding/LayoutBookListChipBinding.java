/*
 * Holds typed references to the root ConstraintLayout of layout_book_list_chip and its two
 * AppCompatTextView children, a label and a value. Callers get an instance in one of two ways:
 * inflate builds the view tree and passes its root to bind, or bind is called directly on a view
 * that is already inflated. bind resolves both children by id before it builds the object, so a
 * returned binding never holds a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/** LayoutBookListChipBinding — ConstraintLayout с двумя AppCompatTextView: подпись и значение «чипа» */
public final class LayoutBookListChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookListChipLbl;

  @NonNull
  public final AppCompatTextView bookListChipValue;

  private LayoutBookListChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookListChipLbl, @NonNull AppCompatTextView bookListChipValue) {
    this.rootView = rootView;
    this.bookListChipLbl = bookListChipLbl;
    this.bookListChipValue = bookListChipValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookListChipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookListChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params and attaching is
    // done by the check below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_book_list_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookListChipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bookListChipLbl;
      AppCompatTextView bookListChipLbl = ViewBindings.findChildViewById(rootView, id);
      if (bookListChipLbl == null) {
        break missingId;
      }

      id = R.id.bookListChipValue;
      AppCompatTextView bookListChipValue = ViewBindings.findChildViewById(rootView, id);
      if (bookListChipValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutBookListChipBinding((ConstraintLayout) rootView, bookListChipLbl,
          bookListChipValue);
    }
    // id still holds the last id looked up, which is the missing one, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
