/*
 * Wraps the item_note_settlement_date_only_dark layout, whose whole content is one
 * AppCompatTextView root. inflate creates that view and passes it to bind. bind rejects null,
 * casts the root and stores it as the only field, so there are no child ids and no missing-view
 * message.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemNoteSettlementDateOnlyDarkBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemNoteSettlementDateOnlyDarkBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSettlementDateOnlyDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSettlementDateOnlyDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment happens in the next step and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.item_note_settlement_date_only_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSettlementDateOnlyDarkBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be an AppCompatTextView, otherwise
    // ClassCastException.
    return new ItemNoteSettlementDateOnlyDarkBinding((AppCompatTextView) rootView);
  }
}
