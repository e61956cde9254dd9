/*
 * Binds the item_bookmark_list layout, whose root is a ConstraintLayout. bind resolves five
 * children by id: two ImageViews, a MaterialCheckBox, a MaterialTextView and a TextView. It fills
 * itemBookmarkList with the root itself rather than a looked-up child, so getRoot and that field
 * return the same view. A missing child ends bind with a NullPointerException that names its id.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ItemBookmarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCheckBox editCheckBox;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final ConstraintLayout itemBookmarkList;

  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView sortRow;

  private ItemBookmarkListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull MaterialCheckBox editCheckBox, @NonNull ConstraintLayout itemBookmarkList,
      @NonNull MaterialTextView itemCount, @NonNull TextView itemLabel,
      @NonNull ImageView sortRow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.editCheckBox = editCheckBox;
    this.itemBookmarkList = itemBookmarkList;
    this.itemCount = itemCount;
    this.itemLabel = itemLabel;
    this.sortRow = sortRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root comes back rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // If arrow and edit_check_box are found but item_count is not, id holds R.id.item_count at the
    // break and that name appears in the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.edit_check_box;
      MaterialCheckBox editCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBox == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById searches below the root and would not
      // match the root's own id. id is not updated here, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      ConstraintLayout itemBookmarkList = (ConstraintLayout) rootView;

      id = R.id.item_count;
      MaterialTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.sort_row;
      ImageView sortRow = ViewBindings.findChildViewById(rootView, id);
      if (sortRow == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as itemBookmarkList.
      return new ItemBookmarkListBinding((ConstraintLayout) rootView, arrow, editCheckBox,
          itemBookmarkList, itemCount, itemLabel, sortRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
