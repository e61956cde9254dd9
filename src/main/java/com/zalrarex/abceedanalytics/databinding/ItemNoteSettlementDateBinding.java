/*
 * Wraps the item_note_settlement_date layout, whose root is a single AppCompatTextView with no
 * child views to find. inflate builds the layout and passes its root to bind, which only checks
 * for null and casts.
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

public final class ItemNoteSettlementDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemNoteSettlementDateBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSettlementDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSettlementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned View is the text view itself.
    View root = inflater.inflate(R.layout.item_note_settlement_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSettlementDateBinding bind(@NonNull View rootView) {
    // Explicit runtime check despite the annotation, so a null root throws NullPointerException
    // with message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    return new ItemNoteSettlementDateBinding((AppCompatTextView) rootView);
  }
}
