/*
 * Gives typed access to the views of the item_narrowdown_counter layout: a ConstraintLayout root
 * holding three TextViews and two ImageButtons. inflate builds the tree and passes its root to
 * bind. bind checks each child by id, then either builds the object through the private
 * constructor or throws naming the first missing id. Only final references are kept, and
 * itemNarrowdownNumber and getRoot() are the same root view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemNarrowdownCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root itself in bind; it is not looked up.
   */
  @NonNull
  public final ConstraintLayout itemNarrowdownNumber;

  @NonNull
  public final TextView numberAmountLbl;

  @NonNull
  public final TextView numberAmountUnitLbl;

  @NonNull
  public final ImageButton numberDecrementBtn;

  @NonNull
  public final ImageButton numberIncrementBtn;

  @NonNull
  public final TextView numberTitleLbl;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ItemNarrowdownCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNarrowdownNumber, @NonNull TextView numberAmountLbl,
      @NonNull TextView numberAmountUnitLbl, @NonNull ImageButton numberDecrementBtn,
      @NonNull ImageButton numberIncrementBtn, @NonNull TextView numberTitleLbl) {
    this.rootView = rootView;
    this.itemNarrowdownNumber = itemNarrowdownNumber;
    this.numberAmountLbl = numberAmountLbl;
    this.numberAmountUnitLbl = numberAmountUnitLbl;
    this.numberDecrementBtn = numberDecrementBtn;
    this.numberIncrementBtn = numberIncrementBtn;
    this.numberTitleLbl = numberTitleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is done separately so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_narrowdown_counter, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownCounterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks here with id holding that lookup. If number_decrement_btn is missing,
    // for example, the increment button and title label are never searched.
    missingId: {
      // Cast before any lookup; a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout itemNarrowdownNumber = (ConstraintLayout) rootView;

      id = R.id.number_amount_lbl;
      TextView numberAmountLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberAmountLbl == null) {
        break missingId;
      }

      id = R.id.number_amount_unit_lbl;
      TextView numberAmountUnitLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberAmountUnitLbl == null) {
        break missingId;
      }

      id = R.id.number_decrement_btn;
      // A view with this id that is not an ImageButton makes the cast throw instead of being
      // reported as missing.
      ImageButton numberDecrementBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (numberDecrementBtn == null) {
        break missingId;
      }

      id = R.id.number_increment_btn;
      ImageButton numberIncrementBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (numberIncrementBtn == null) {
        break missingId;
      }

      id = R.id.number_title_lbl;
      TextView numberTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTitleLbl == null) {
        break missingId;
      }

      return new ItemNarrowdownCounterBinding((ConstraintLayout) rootView, itemNarrowdownNumber,
          numberAmountLbl, numberAmountUnitLbl, numberDecrementBtn, numberIncrementBtn,
          numberTitleLbl);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
