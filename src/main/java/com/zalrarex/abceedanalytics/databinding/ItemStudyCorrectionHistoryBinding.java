/*
 * Binds the item_study_correction_history layout: a FrameLayout root containing a ConstraintLayout
 * item container, two LinearLayoutCompat frames and ten AppCompatTextView children, all held in
 * public final fields. Callers inflate through either inflate overload, which passes the new root
 * to bind, or call bind on a view tree they already have. bind resolves the thirteen children one
 * by one and constructs the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first ID that returned null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemStudyCorrectionHistoryBinding implements ViewBinding {
  /**
   * The outer FrameLayout; it is a different object from itemStudyCorrectionHistory, which is a
   * child found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by searching below the root, so in this layout the ConstraintLayout with this ID sits
   * inside the FrameLayout rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout itemStudyCorrectionHistory;

  /**
   * Typed as LinearLayoutCompat, as is studyCorrectionHistoryTopFrame; the view carrying each ID
   * must be that type or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat studyCorrectionHistoryBottomFrame;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryDate;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryDetermination;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryDeterminationLabel;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryLinkNumber;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryLinkText;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryNumber;

  @NonNull
  public final AppCompatTextView studyCorrectionHistorySubStatus;

  @NonNull
  public final AppCompatTextView studyCorrectionHistorySubmit;

  @NonNull
  public final LinearLayoutCompat studyCorrectionHistoryTopFrame;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryWordNumber;

  @NonNull
  public final AppCompatTextView studyCorrectionHistoryWordNumberLabel;

  /**
   * Takes all thirteen children in the field order; it validates nothing, relying on bind to have
   * rejected nulls before calling it.
   */
  private ItemStudyCorrectionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemStudyCorrectionHistory,
      @NonNull LinearLayoutCompat studyCorrectionHistoryBottomFrame,
      @NonNull AppCompatTextView studyCorrectionHistoryDate,
      @NonNull AppCompatTextView studyCorrectionHistoryDetermination,
      @NonNull AppCompatTextView studyCorrectionHistoryDeterminationLabel,
      @NonNull AppCompatTextView studyCorrectionHistoryLinkNumber,
      @NonNull AppCompatTextView studyCorrectionHistoryLinkText,
      @NonNull AppCompatTextView studyCorrectionHistoryNumber,
      @NonNull AppCompatTextView studyCorrectionHistorySubStatus,
      @NonNull AppCompatTextView studyCorrectionHistorySubmit,
      @NonNull LinearLayoutCompat studyCorrectionHistoryTopFrame,
      @NonNull AppCompatTextView studyCorrectionHistoryWordNumber,
      @NonNull AppCompatTextView studyCorrectionHistoryWordNumberLabel) {
    this.rootView = rootView;
    this.itemStudyCorrectionHistory = itemStudyCorrectionHistory;
    this.studyCorrectionHistoryBottomFrame = studyCorrectionHistoryBottomFrame;
    this.studyCorrectionHistoryDate = studyCorrectionHistoryDate;
    this.studyCorrectionHistoryDetermination = studyCorrectionHistoryDetermination;
    this.studyCorrectionHistoryDeterminationLabel = studyCorrectionHistoryDeterminationLabel;
    this.studyCorrectionHistoryLinkNumber = studyCorrectionHistoryLinkNumber;
    this.studyCorrectionHistoryLinkText = studyCorrectionHistoryLinkText;
    this.studyCorrectionHistoryNumber = studyCorrectionHistoryNumber;
    this.studyCorrectionHistorySubStatus = studyCorrectionHistorySubStatus;
    this.studyCorrectionHistorySubmit = studyCorrectionHistorySubmit;
    this.studyCorrectionHistoryTopFrame = studyCorrectionHistoryTopFrame;
    this.studyCorrectionHistoryWordNumber = studyCorrectionHistoryWordNumber;
    this.studyCorrectionHistoryWordNumberLabel = studyCorrectionHistoryWordNumberLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, not the itemStudyCorrectionHistory container inside it.
    return rootView;
  }

  @NonNull
  public static ItemStudyCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root is neither attached nor
    // given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root; with true the inflater
    // would return parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.item_study_correction_history, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCorrectionHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup searches every descendant of rootView, not only its direct children, so deeper
    // nesting in the layout does not matter; the root itself is never matched.
    missingId: {
      // Checked first, so if the container is missing the exception names
      // item_study_correction_history and none of the other twelve IDs are tried.
      id = R.id.item_study_correction_history;
      ConstraintLayout itemStudyCorrectionHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyCorrectionHistory == null) {
        break missingId;
      }

      id = R.id.study_correction_history_bottom_frame;
      LinearLayoutCompat studyCorrectionHistoryBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryBottomFrame == null) {
        break missingId;
      }

      id = R.id.study_correction_history_date;
      AppCompatTextView studyCorrectionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryDate == null) {
        break missingId;
      }

      id = R.id.study_correction_history_determination;
      AppCompatTextView studyCorrectionHistoryDetermination = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryDetermination == null) {
        break missingId;
      }

      id = R.id.study_correction_history_determination_label;
      AppCompatTextView studyCorrectionHistoryDeterminationLabel = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryDeterminationLabel == null) {
        break missingId;
      }

      id = R.id.study_correction_history_link_number;
      AppCompatTextView studyCorrectionHistoryLinkNumber = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryLinkNumber == null) {
        break missingId;
      }

      id = R.id.study_correction_history_link_text;
      AppCompatTextView studyCorrectionHistoryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryLinkText == null) {
        break missingId;
      }

      id = R.id.study_correction_history_number;
      AppCompatTextView studyCorrectionHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryNumber == null) {
        break missingId;
      }

      id = R.id.study_correction_history_sub_status;
      AppCompatTextView studyCorrectionHistorySubStatus = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistorySubStatus == null) {
        break missingId;
      }

      id = R.id.study_correction_history_submit;
      AppCompatTextView studyCorrectionHistorySubmit = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistorySubmit == null) {
        break missingId;
      }

      id = R.id.study_correction_history_top_frame;
      LinearLayoutCompat studyCorrectionHistoryTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryTopFrame == null) {
        break missingId;
      }

      id = R.id.study_correction_history_word_number;
      AppCompatTextView studyCorrectionHistoryWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryWordNumber == null) {
        break missingId;
      }

      // Checked last; reaching the return below means all thirteen lookups succeeded.
      id = R.id.study_correction_history_word_number_label;
      AppCompatTextView studyCorrectionHistoryWordNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryWordNumberLabel == null) {
        break missingId;
      }

      // The FrameLayout cast fixes the expected root type; a layout whose root is another type
      // fails here with a ClassCastException.
      return new ItemStudyCorrectionHistoryBinding((FrameLayout) rootView, itemStudyCorrectionHistory,
          studyCorrectionHistoryBottomFrame, studyCorrectionHistoryDate,
          studyCorrectionHistoryDetermination, studyCorrectionHistoryDeterminationLabel,
          studyCorrectionHistoryLinkNumber, studyCorrectionHistoryLinkText,
          studyCorrectionHistoryNumber, studyCorrectionHistorySubStatus, studyCorrectionHistorySubmit,
          studyCorrectionHistoryTopFrame, studyCorrectionHistoryWordNumber,
          studyCorrectionHistoryWordNumberLabel);
    }
    // For example, if only studyCorrectionHistorySubmit is missing, the nine earlier lookups
    // succeed, id is left at R.id.study_correction_history_submit, and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
