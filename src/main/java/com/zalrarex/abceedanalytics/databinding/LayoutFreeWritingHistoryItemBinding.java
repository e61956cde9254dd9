/*
 * Binds a free-writing history item layout with a LinearLayoutCompat root, exposing its child
 * views as typed final fields, one of them through a nested ItemDividerBinding. The inflate
 * overloads build the view and always pass it to bind, which can also be called alone on an
 * already inflated root. bind resolves eight child ids in a fixed order and throws on the first
 * missing one, so every field of a returned binding is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingResultTextView;

public final class LayoutFreeWritingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WritingResultTextView answerLbl;

  /**
   * Refers to the root view itself: bind casts rootView instead of searching for an id, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat freeWritingHistoryItem;

  @NonNull
  public final ConstraintLayout itemAnswerResultPnl;

  @NonNull
  public final AppCompatTextView itemAnsweredAtLbl;

  @NonNull
  public final AppCompatImageButton itemCopyBtn;

  /**
   * Holds a binding for the included divider rather than the raw View, so callers reach the
   * divider through ItemDividerBinding.
   */
  @NonNull
  public final ItemDividerBinding itemDivider;

  @NonNull
  public final AppCompatImageView itemForwardImg;

  @NonNull
  public final LinearLayoutCompat itemHeaderPnl;

  @NonNull
  public final AppCompatTextView itemIndexLbl;

  private LayoutFreeWritingHistoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WritingResultTextView answerLbl,
      @NonNull LinearLayoutCompat freeWritingHistoryItem,
      @NonNull ConstraintLayout itemAnswerResultPnl, @NonNull AppCompatTextView itemAnsweredAtLbl,
      @NonNull AppCompatImageButton itemCopyBtn, @NonNull ItemDividerBinding itemDivider,
      @NonNull AppCompatImageView itemForwardImg, @NonNull LinearLayoutCompat itemHeaderPnl,
      @NonNull AppCompatTextView itemIndexLbl) {
    this.rootView = rootView;
    this.answerLbl = answerLbl;
    this.freeWritingHistoryItem = freeWritingHistoryItem;
    this.itemAnswerResultPnl = itemAnswerResultPnl;
    this.itemAnsweredAtLbl = itemAnsweredAtLbl;
    this.itemCopyBtn = itemCopyBtn;
    this.itemDivider = itemDivider;
    this.itemForwardImg = itemForwardImg;
    this.itemHeaderPnl = itemHeaderPnl;
    this.itemIndexLbl = itemIndexLbl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeWritingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeWritingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees this layout's own root; passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.layout_free_writing_history_item, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeWritingHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // answerLbl is looked up before the root is cast, so a missing answerLbl is reported by name
      // even when the root has the wrong type.
      id = R.id.answerLbl;
      WritingResultTextView answerLbl = (WritingResultTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerLbl == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayoutCompat.
      LinearLayoutCompat freeWritingHistoryItem = (LinearLayoutCompat) rootView;

      id = R.id.itemAnswerResultPnl;
      ConstraintLayout itemAnswerResultPnl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerResultPnl == null) {
        break missingId;
      }

      id = R.id.itemAnsweredAtLbl;
      AppCompatTextView itemAnsweredAtLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAnsweredAtLbl == null) {
        break missingId;
      }

      id = R.id.itemCopyBtn;
      AppCompatImageButton itemCopyBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (itemCopyBtn == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      // Fetched as a plain View with no cast, because it is handed to ItemDividerBinding.bind
      // below instead of being stored directly.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemDividerBinding.bind never receives null from
      // this method.
      ItemDividerBinding binding_itemDivider = ItemDividerBinding.bind(itemDivider);

      id = R.id.itemForwardImg;
      AppCompatImageView itemForwardImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemForwardImg == null) {
        break missingId;
      }

      id = R.id.itemHeaderPnl;
      LinearLayoutCompat itemHeaderPnl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderPnl == null) {
        break missingId;
      }

      id = R.id.itemIndexLbl;
      AppCompatTextView itemIndexLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIndexLbl == null) {
        break missingId;
      }

      return new LayoutFreeWritingHistoryItemBinding((LinearLayoutCompat) rootView, answerLbl,
          freeWritingHistoryItem, itemAnswerResultPnl, itemAnsweredAtLbl, itemCopyBtn,
          binding_itemDivider, itemForwardImg, itemHeaderPnl, itemIndexLbl);
    }
    // Reached only through a break; with itemCopyBtn and itemIndexLbl both missing, id was last
    // set to R.id.itemCopyBtn, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
