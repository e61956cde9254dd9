/*
 * Wraps the views of the item_study_history layout in one object, so callers reach its four labels
 * through typed fields instead of repeated ID lookups. Both inflate overloads end in bind, which
 * looks up each required child by ID, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise bind passes every view to the private constructor, so
 * a returned instance never holds a null field. The fields are final and set once, so the object
 * keeps pointing at the hierarchy it was bound to.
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

public final class ItemStudyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDatetimeLbl;

  @NonNull
  public final TextView historyDescriptionLbl;

  @NonNull
  public final TextView historySubtitleLbl;

  @NonNull
  public final TextView historyTitleLbl;

  /**
   * Same object as rootView: bind fills both from a single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout itemStudyHistory;

  private ItemStudyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDatetimeLbl, @NonNull TextView historyDescriptionLbl,
      @NonNull TextView historySubtitleLbl, @NonNull TextView historyTitleLbl,
      @NonNull ConstraintLayout itemStudyHistory) {
    this.rootView = rootView;
    this.historyDatetimeLbl = historyDatetimeLbl;
    this.historyDescriptionLbl = historyDescriptionLbl;
    this.historySubtitleLbl = historySubtitleLbl;
    this.historyTitleLbl = historyTitleLbl;
    this.itemStudyHistory = itemStudyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attach branch below is never taken and the inflater has no parent to
    // build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the root
    // is added explicitly next; attachToParent may be true only with a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_study_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.history_datetime_lbl;
      TextView historyDatetimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (historyDatetimeLbl == null) {
        break missingId;
      }

      id = R.id.history_description_lbl;
      TextView historyDescriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (historyDescriptionLbl == null) {
        break missingId;
      }

      id = R.id.history_subtitle_lbl;
      TextView historySubtitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (historySubtitleLbl == null) {
        break missingId;
      }

      id = R.id.history_title_lbl;
      TextView historyTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLbl == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing label is reported before a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemStudyHistory = (ConstraintLayout) rootView;

      return new ItemStudyHistoryBinding((ConstraintLayout) rootView, historyDatetimeLbl,
          historyDescriptionLbl, historySubtitleLbl, historyTitleLbl, itemStudyHistory);
    }
    // id still holds the ID tried last: if history_datetime_lbl is found but
    // history_description_lbl is not, the message names history_description_lbl in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
