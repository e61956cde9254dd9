/*
 * Holds typed references to twelve children of a summary-labels layout whose root is a
 * ConstraintLayout. These are three groups (acquire, need-review, unanswered), each with a colour
 * view, a colour label, a count and a count unit. inflate passes the new view to bind, which looks
 * up every id in order and builds the binding only if all are present; the first missing one
 * becomes a NullPointerException naming its resource. Instances keep no state besides these
 * references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutStudyTopSummaryLabelsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast makes any other root type fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind applies no cast and any view class under this id is accepted.
   */
  @NonNull
  public final View acquireColor;

  @NonNull
  public final TextView acquireColorLbl;

  /**
   * A TextView whose content is set by callers; the binding itself never writes to it.
   */
  @NonNull
  public final TextView acquireCount;

  @NonNull
  public final TextView acquireCountUnit;

  /**
   * Like acquireColor, declared as plain View so any view class under this id fits.
   */
  @NonNull
  public final View needReviewColor;

  @NonNull
  public final TextView needReviewColorLbl;

  @NonNull
  public final TextView needReviewCount;

  @NonNull
  public final TextView needReviewCountUnit;

  /**
   * Also declared as plain View, with no cast in bind.
   */
  @NonNull
  public final View unAnsweredColor;

  @NonNull
  public final TextView unAnsweredColorLbl;

  @NonNull
  public final TextView unAnsweredCount;

  @NonNull
  public final TextView unAnsweredCountUnit;

  /**
   * Private, so instances come only from bind, which has already null-checked all twelve views.
   */
  private LayoutStudyTopSummaryLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acquireColor, @NonNull TextView acquireColorLbl,
      @NonNull TextView acquireCount, @NonNull TextView acquireCountUnit,
      @NonNull View needReviewColor, @NonNull TextView needReviewColorLbl,
      @NonNull TextView needReviewCount, @NonNull TextView needReviewCountUnit,
      @NonNull View unAnsweredColor, @NonNull TextView unAnsweredColorLbl,
      @NonNull TextView unAnsweredCount, @NonNull TextView unAnsweredCountUnit) {
    this.rootView = rootView;
    this.acquireColor = acquireColor;
    this.acquireColorLbl = acquireColorLbl;
    this.acquireCount = acquireCount;
    this.acquireCountUnit = acquireCountUnit;
    this.needReviewColor = needReviewColor;
    this.needReviewColorLbl = needReviewColorLbl;
    this.needReviewCount = needReviewCount;
    this.needReviewCountUnit = needReviewCountUnit;
    this.unAnsweredColor = unAnsweredColor;
    this.unAnsweredColorLbl = unAnsweredColorLbl;
    this.unAnsweredCount = unAnsweredCount;
    this.unAnsweredCountUnit = unAnsweredCountUnit;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyTopSummaryLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but attachToRoot false, then adds the root explicitly.
   * Setting attachToParent to true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static LayoutStudyTopSummaryLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_study_top_summary_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order follows the groups: acquire, then need-review, then unanswered. The first
   * absent id stops the search. For example, a missing needReviewCount leaves id at
   * R.id.needReviewCount, and the five later ids are not searched.
   */
  @NonNull
  public static LayoutStudyTopSummaryLabelsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing id is still available after a break.
    int id;
    // Labelled block used as a forward jump past the constructor to the error path.
    missingId: {
      id = R.id.acquireColor;
      // No cast here, because the field type is View. A TextView lookup below throws a
      // ClassCastException if the found view is not a TextView.
      View acquireColor = ViewBindings.findChildViewById(rootView, id);
      if (acquireColor == null) {
        break missingId;
      }

      id = R.id.acquireColorLbl;
      TextView acquireColorLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireColorLbl == null) {
        break missingId;
      }

      id = R.id.acquireCount;
      TextView acquireCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireCount == null) {
        break missingId;
      }

      id = R.id.acquireCountUnit;
      TextView acquireCountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireCountUnit == null) {
        break missingId;
      }

      id = R.id.needReviewColor;
      View needReviewColor = ViewBindings.findChildViewById(rootView, id);
      if (needReviewColor == null) {
        break missingId;
      }

      id = R.id.needReviewColorLbl;
      TextView needReviewColorLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needReviewColorLbl == null) {
        break missingId;
      }

      id = R.id.needReviewCount;
      TextView needReviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needReviewCount == null) {
        break missingId;
      }

      id = R.id.needReviewCountUnit;
      TextView needReviewCountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needReviewCountUnit == null) {
        break missingId;
      }

      id = R.id.unAnsweredColor;
      View unAnsweredColor = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredColor == null) {
        break missingId;
      }

      id = R.id.unAnsweredColorLbl;
      TextView unAnsweredColorLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredColorLbl == null) {
        break missingId;
      }

      id = R.id.unAnsweredCount;
      TextView unAnsweredCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredCount == null) {
        break missingId;
      }

      id = R.id.unAnsweredCountUnit;
      TextView unAnsweredCountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredCountUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast comes last, so a wrong root
      // type shows only once every child exists.
      return new LayoutStudyTopSummaryLabelsBinding((ConstraintLayout) rootView, acquireColor,
          acquireColorLbl, acquireCount, acquireCountUnit, needReviewColor, needReviewColorLbl,
          needReviewCount, needReviewCountUnit, unAnsweredColor, unAnsweredColorLbl,
          unAnsweredCount, unAnsweredCountUnit);
    }
    // getResourceName yields the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of both inflate overloads. An already-attached view stays in its parent when
    // this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
