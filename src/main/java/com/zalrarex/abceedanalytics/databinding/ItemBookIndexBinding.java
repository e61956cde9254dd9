/*
 * Holds typed references to the views of the item_book_index layout: a RelativeLayout root with
 * two RelativeLayouts and three TextViews beneath it. Callers either inflate the layout through
 * one of the inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by id and either returns a binding holding all of them or
 * throws, so a returned instance never has a null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemBookIndexBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMargin;

  @NonNull
  public final TextView firstPadding;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final TextView secondPadding;

  @NonNull
  public final TextView text;

  private ItemBookIndexBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomMargin,
      @NonNull TextView firstPadding, @NonNull RelativeLayout mainFrame,
      @NonNull TextView secondPadding, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.firstPadding = firstPadding;
    this.mainFrame = mainFrame;
    this.secondPadding = secondPadding;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. Attaching happens separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookIndexBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Ids are tried in a fixed order and the first absent one ends the search: with bottom_margin
    // present but first_padding absent, id still holds R.id.first_padding at the break and the
    // message names that resource.
    missingId: {
      id = R.id.bottom_margin;
      RelativeLayout bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.first_padding;
      TextView firstPadding = ViewBindings.findChildViewById(rootView, id);
      if (firstPadding == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.second_padding;
      TextView secondPadding = ViewBindings.findChildViewById(rootView, id);
      if (secondPadding == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemBookIndexBinding((RelativeLayout) rootView, bottomMargin, firstPadding,
          mainFrame, secondPadding, text);
    }
    // Turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
