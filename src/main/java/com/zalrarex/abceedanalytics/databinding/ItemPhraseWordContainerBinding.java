/*
 * Binds the item_phrase_word_container layout, a ConstraintLayout root, to three child fields: a
 * bottom TextView, an underline View and a LinearLayoutCompat word area. Inflation always goes
 * through bind, which looks each id up in turn. It either builds the binding from all three views
 * or throws a NullPointerException naming the missing id. The word area is exposed with its
 * ViewGroup type, so callers can use the container API on it directly.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemPhraseWordContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPhraseWordContainerBottomWord;

  @NonNull
  public final View itemPhraseWordContainerUnderline;

  /**
   * Kept as LinearLayoutCompat rather than View; if the view behind this id has a different type,
   * the assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayoutCompat itemPhraseWordContainerWordArea;

  private ItemPhraseWordContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPhraseWordContainerBottomWord,
      @NonNull View itemPhraseWordContainerUnderline,
      @NonNull LinearLayoutCompat itemPhraseWordContainerWordArea) {
    this.rootView = rootView;
    this.itemPhraseWordContainerBottomWord = itemPhraseWordContainerBottomWord;
    this.itemPhraseWordContainerUnderline = itemPhraseWordContainerUnderline;
    this.itemPhraseWordContainerWordArea = itemPhraseWordContainerWordArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseWordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseWordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; only the addView below does, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phrase_word_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseWordContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported when several are missing; the bottom word
    // is checked first, so it wins.
    missingId: {
      id = R.id.itemPhraseWordContainerBottomWord;
      TextView itemPhraseWordContainerBottomWord = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordContainerBottomWord == null) {
        break missingId;
      }

      id = R.id.itemPhraseWordContainerUnderline;
      View itemPhraseWordContainerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordContainerUnderline == null) {
        break missingId;
      }

      id = R.id.itemPhraseWordContainerWordArea;
      LinearLayoutCompat itemPhraseWordContainerWordArea = ViewBindings.findChildViewById(rootView, id);
      if (itemPhraseWordContainerWordArea == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type shows up as a ClassCastException here rather than a missing-id error.
      return new ItemPhraseWordContainerBinding((ConstraintLayout) rootView,
          itemPhraseWordContainerBottomWord, itemPhraseWordContainerUnderline,
          itemPhraseWordContainerWordArea);
    }
    // id still holds the value of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
