/*
 * Binds a bottom sheet layout whose LinearLayout root holds an app bar LinearLayout, a title, a
 * close ImageButton, a RecyclerView list and a Button. inflate builds it from
 * R.layout.fragment_video_phrase_study_top_level_selection_bottom_sheet_dialog. bind fetches the
 * five children in order and throws on the first missing ID. Unlike the lookups, the root cast
 * comes last, after every child has been found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by ID under the root, separate from the root itself.
   */
  public final LinearLayout appBar;

  public final Button changeLearningLevelBtn;

  public final ImageButton dialogCloseBtn;

  public final RecyclerView dialogSelectionList;

  public final AppCompatTextView dialogTitle;

  public final LinearLayout fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog;

  private FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding(
      LinearLayout rootView, LinearLayout appBar,
      Button changeLearningLevelBtn, ImageButton dialogCloseBtn,
      RecyclerView dialogSelectionList, AppCompatTextView dialogTitle,
      LinearLayout fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.changeLearningLevelBtn = changeLearningLevelBtn;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogSelectionList = dialogSelectionList;
    this.dialogTitle = dialogTitle;
    this.fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog = fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout parameters, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_top_level_selection_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding bind(
      View rootView) {
    int id;
    // Each ID is stored before its lookup so a break leaves id on the missing view. For example,
    // if dialog_close_btn is absent, it is the one named, even when dialog_title is missing too.
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.change_learning_level_btn;
      Button changeLearningLevelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeLearningLevelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      ImageButton dialogCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_selection_list;
      // bind sets no adapter or layout manager on this list.
      RecyclerView dialogSelectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectionList == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Because this cast follows all lookups, a missing child is reported as NullPointerException
      // first. A root of the wrong type raises ClassCastException only when every child exists.
      LinearLayout fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog = (LinearLayout) rootView;

      return new FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding((LinearLayout) rootView,
          appBar, changeLearningLevelBtn, dialogCloseBtn, dialogSelectionList, dialogTitle,
          fragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
