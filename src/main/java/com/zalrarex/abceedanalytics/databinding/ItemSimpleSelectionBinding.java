/*
 * Binds item_simple_selection: a LinearLayout root, also exposed as itemSimpleSelection, that
 * holds an AppCompatImageView (selection_item_check) and an AppCompatTextView
 * (selection_item_lbl). inflate builds the view and delegates to bind. bind requires both children
 * and throws NullPointerException naming the first missing one, so every field of a returned
 * binding refers to a view that was found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemSimpleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout itemSimpleSelection;

  @NonNull
  public final AppCompatImageView selectionItemCheck;

  @NonNull
  public final AppCompatTextView selectionItemLbl;

  private ItemSimpleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSimpleSelection, @NonNull AppCompatImageView selectionItemCheck,
      @NonNull AppCompatTextView selectionItemLbl) {
    this.rootView = rootView;
    this.itemSimpleSelection = itemSimpleSelection;
    this.selectionItemCheck = selectionItemCheck;
    this.selectionItemLbl = selectionItemLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent. Attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as itemSimpleSelection without any lookup, so a root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout itemSimpleSelection = (LinearLayout) rootView;

      id = R.id.selection_item_check;
      // The view under this id must be an AppCompatImageView or a subclass of it, or the cast
      // throws. A null result passes through to the check below.
      AppCompatImageView selectionItemCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectionItemCheck == null) {
        break missingId;
      }

      id = R.id.selection_item_lbl;
      AppCompatTextView selectionItemLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectionItemLbl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemSimpleSelection.
      return new ItemSimpleSelectionBinding((LinearLayout) rootView, itemSimpleSelection,
          selectionItemCheck, selectionItemLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
