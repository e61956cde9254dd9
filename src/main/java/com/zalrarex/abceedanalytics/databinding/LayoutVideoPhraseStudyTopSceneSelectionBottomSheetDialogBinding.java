/*
 * Wraps the scene-selection bottom-sheet dialog layout in one object that holds its views by type.
 * Either inflate call builds the view tree from the layout resource, may add it to a parent, and
 * passes the root to bind. bind looks up the app bar, close button, selection list and title below
 * that root, then casts the root to ConstraintLayout and builds the holder. If a child is missing,
 * construction stops with a NullPointerException that names that view's resource entry, so every
 * public field is non-null once an instance exists.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageButton dialogCloseBtn;

  @NonNull
  public final RecyclerView dialogSelectionList;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind fills both from the one root it
   * is given.
   */
  @NonNull
  public final ConstraintLayout layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog;

  private LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageButton dialogCloseBtn, @NonNull RecyclerView dialogSelectionList,
      @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogSelectionList = dialogSelectionList;
    this.dialogTitle = dialogTitle;
    this.layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog = layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value instead of the parent; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_video_phrase_study_top_scene_selection_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order: if dialog_close_btn and dialog_title are both
      // absent, the break fires at dialog_close_btn and only that one is reported.
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      ImageButton dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_selection_list;
      RecyclerView dialogSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectionList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // This cast runs only after all four children are found; a root of another type then throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog = (ConstraintLayout) rootView;

      return new LayoutVideoPhraseStudyTopSceneSelectionBottomSheetDialogBinding((ConstraintLayout) rootView, appBar,
          dialogCloseBtn, dialogSelectionList, dialogTitle,
          layoutVideoPhraseStudyTopSceneSelectionBottomSheetDialog);
    }
    // getResourceName turns the integer ID into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
