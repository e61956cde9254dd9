/*
 * Holds typed references to five children of a placeholder review-test row whose root is a
 * ConstraintLayout. It binds the same ids as the full review-test row binding in this package,
 * minus the downloaded icon. inflate passes the new view to bind, which checks each id in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutStudyTopModeReviewTestRowPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton studyTopModeReviewAcquireBtn;

  /**
   * A Barrier positions other views, but bind still requires it to be present under this id.
   */
  @NonNull
  public final Barrier studyTopModeReviewBarrier;

  @NonNull
  public final TextView studyTopModeReviewMainTitleLbl;

  @NonNull
  public final ImageButton studyTopModeReviewNeedReviewBtn;

  @NonNull
  public final TextView studyTopModeReviewSubTitleLbl;

  /**
   * Private, so bind is the only caller, and every argument it passes has passed a null check.
   */
  private LayoutStudyTopModeReviewTestRowPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton studyTopModeReviewAcquireBtn,
      @NonNull Barrier studyTopModeReviewBarrier,
      @NonNull TextView studyTopModeReviewMainTitleLbl,
      @NonNull ImageButton studyTopModeReviewNeedReviewBtn,
      @NonNull TextView studyTopModeReviewSubTitleLbl) {
    this.rootView = rootView;
    this.studyTopModeReviewAcquireBtn = studyTopModeReviewAcquireBtn;
    this.studyTopModeReviewBarrier = studyTopModeReviewBarrier;
    this.studyTopModeReviewMainTitleLbl = studyTopModeReviewMainTitleLbl;
    this.studyTopModeReviewNeedReviewBtn = studyTopModeReviewNeedReviewBtn;
    this.studyTopModeReviewSubTitleLbl = studyTopModeReviewSubTitleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyTopModeReviewTestRowPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params without attaching, then adds the root itself
   * when asked. Setting attachToParent to true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutStudyTopModeReviewTestRowPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_study_top_mode_review_test_row_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a break exits the block, id names the child
   * that was missing. For example, if the main title label is absent, the two later ids are not
   * searched.
   */
  @NonNull
  public static LayoutStudyTopModeReviewTestRowPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose breaks skip the constructor call and fall through to the error path.
    missingId: {
      id = R.id.studyTopModeReviewAcquireBtn;
      ImageButton studyTopModeReviewAcquireBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewAcquireBtn == null) {
        break missingId;
      }

      id = R.id.studyTopModeReviewBarrier;
      Barrier studyTopModeReviewBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewBarrier == null) {
        break missingId;
      }

      id = R.id.studyTopModeReviewMainTitleLbl;
      TextView studyTopModeReviewMainTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewMainTitleLbl == null) {
        break missingId;
      }

      id = R.id.studyTopModeReviewNeedReviewBtn;
      ImageButton studyTopModeReviewNeedReviewBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewNeedReviewBtn == null) {
        break missingId;
      }

      id = R.id.studyTopModeReviewSubTitleLbl;
      TextView studyTopModeReviewSubTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewSubTitleLbl == null) {
        break missingId;
      }

      // Reached only after all five children are found. The root cast comes last, so a wrong root
      // type surfaces only when every child exists.
      return new LayoutStudyTopModeReviewTestRowPlaceholderBinding((ConstraintLayout) rootView,
          studyTopModeReviewAcquireBtn, studyTopModeReviewBarrier, studyTopModeReviewMainTitleLbl,
          studyTopModeReviewNeedReviewBtn, studyTopModeReviewSubTitleLbl);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Also thrown out of the inflate overloads. With attachToParent set to true, the view has
    // already been added to the parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
