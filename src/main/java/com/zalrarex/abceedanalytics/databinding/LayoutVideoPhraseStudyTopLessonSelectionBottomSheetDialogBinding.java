/*
 * Binds the layout_video_phrase_study_top_lesson_selection_bottom_sheet_dialog layout. inflate
 * creates its LinearLayout root, and bind finds a RecyclerView list and a title label by ID, also
 * storing the root itself as a public field. A missing child stops bind with a
 * NullPointerException naming its ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogSelectionList;

  @NonNull
  public final AppCompatTextView dialogTitleLbl;

  /**
   * Same object as rootView: bind sets it by casting the root rather than by a lookup, so it is
   * never a distinct child view.
   */
  @NonNull
  public final LinearLayout layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog;

  private LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView dialogSelectionList,
      @NonNull AppCompatTextView dialogTitleLbl,
      @NonNull LinearLayout layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog) {
    this.rootView = rootView;
    this.dialogSelectionList = dialogSelectionList;
    this.dialogTitleLbl = dialogTitleLbl;
    this.layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog = layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root and not parent. parent still supplies
    // layout params, and it must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_video_phrase_study_top_lesson_selection_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // dialog_selection_list is searched first, so if neither child exists the error names it. The
    // root cast below runs only after both lookups succeed.
    missingId: {
      id = R.id.dialog_selection_list;
      RecyclerView dialogSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectionList == null) {
        break missingId;
      }

      id = R.id.dialog_title_lbl;
      AppCompatTextView dialogTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLbl == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws a ClassCastException here, not the
      // missing-view exception.
      LinearLayout layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog = (LinearLayout) rootView;

      return new LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding(
          (LinearLayout) rootView, dialogSelectionList, dialogTitleLbl,
          layoutVideoPhraseStudyTopLessonSelectionBottomSheetDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
