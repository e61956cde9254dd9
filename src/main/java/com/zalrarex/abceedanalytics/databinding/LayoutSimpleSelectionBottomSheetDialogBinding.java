/*
 * Binds the selection bottom sheet layout, collecting a list, a title, a handle view and the root
 * itself into one object. Both inflate overloads lead to bind, which looks up
 * dialog_selection_list, dialog_title and handle in that order. It throws a NullPointerException
 * naming the first id that is absent, for example com.zalrarex.abceedanalytics:id/handle. The root
 * must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSimpleSelectionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogSelectionList;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Held as a plain View, so bind checks only that it is present, not its type.
   */
  @NonNull
  public final View handle;

  /**
   * The same object as rootView, kept under a second name rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutSimpleSelectionBottomSheetDialog;

  private LayoutSimpleSelectionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogSelectionList, @NonNull AppCompatTextView dialogTitle,
      @NonNull View handle, @NonNull ConstraintLayout layoutSimpleSelectionBottomSheetDialog) {
    this.rootView = rootView;
    this.dialogSelectionList = dialogSelectionList;
    this.dialogTitle = dialogTitle;
    this.handle = handle;
    this.layoutSimpleSelectionBottomSheetDialog = layoutSimpleSelectionBottomSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // parent still lets that root take layout params from it.
    View root = inflater.inflate(R.layout.layout_simple_selection_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSelectionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_selection_list;
      RecyclerView dialogSelectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectionList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since the lookups search only below
      // rootView; a root of another type fails here with ClassCastException.
      ConstraintLayout layoutSimpleSelectionBottomSheetDialog = (ConstraintLayout) rootView;

      return new LayoutSimpleSelectionBottomSheetDialogBinding((ConstraintLayout) rootView,
          dialogSelectionList, dialogTitle, handle, layoutSimpleSelectionBottomSheetDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
