/*
 * Holds typed references to the six children of a review-test row layout whose root is a
 * ConstraintLayout. inflate hands the new view to bind. bind looks the children up in order and
 * builds the binding only if each one is found; otherwise it throws a NullPointerException that
 * names the first missing id. Instances keep no other state.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutStudyTopModeReviewTestRowBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind's cast fails with a ClassCastException for
   * any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton studyTopModeReviewAcquireBtn;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views. It is still bound like any
   * child, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier studyTopModeReviewBarrier;

  /**
   * The placeholder row binding in this package binds the same ids except this one.
   */
  @NonNull
  public final ImageView studyTopModeReviewDownloadedIcon;

  @NonNull
  public final TextView studyTopModeReviewMainTitleLbl;

  @NonNull
  public final ImageButton studyTopModeReviewNeedReviewBtn;

  @NonNull
  public final TextView studyTopModeReviewSubTitleLbl;

  /**
   * Private, so bind is the only way to build one, and it passes only non-null views.
   */
  private LayoutStudyTopModeReviewTestRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton studyTopModeReviewAcquireBtn,
      @NonNull Barrier studyTopModeReviewBarrier,
      @NonNull ImageView studyTopModeReviewDownloadedIcon,
      @NonNull TextView studyTopModeReviewMainTitleLbl,
      @NonNull ImageButton studyTopModeReviewNeedReviewBtn,
      @NonNull TextView studyTopModeReviewSubTitleLbl) {
    this.rootView = rootView;
    this.studyTopModeReviewAcquireBtn = studyTopModeReviewAcquireBtn;
    this.studyTopModeReviewBarrier = studyTopModeReviewBarrier;
    this.studyTopModeReviewDownloadedIcon = studyTopModeReviewDownloadedIcon;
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
  public static LayoutStudyTopModeReviewTestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive layout params from it, while
   * the explicit addView does the attaching. Setting attachToParent to true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static LayoutStudyTopModeReviewTestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_study_top_mode_review_test_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the lookups. For example, if the barrier is absent, id is left at
   * R.id.studyTopModeReviewBarrier and the four later ids are never searched.
   */
  @NonNull
  public static LayoutStudyTopModeReviewTestRowBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id survives the break.
    int id;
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

      id = R.id.studyTopModeReviewDownloadedIcon;
      ImageView studyTopModeReviewDownloadedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studyTopModeReviewDownloadedIcon == null) {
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

      // Reached only after all six lookups succeed. The root cast comes last, so a wrong root type
      // is reported only when every child exists.
      return new LayoutStudyTopModeReviewTestRowBinding((ConstraintLayout) rootView,
          studyTopModeReviewAcquireBtn, studyTopModeReviewBarrier, studyTopModeReviewDownloadedIcon,
          studyTopModeReviewMainTitleLbl, studyTopModeReviewNeedReviewBtn,
          studyTopModeReviewSubTitleLbl);
    }
    // If this runs after inflate with attachToParent set to true, the view stays in the parent
    // even though no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
