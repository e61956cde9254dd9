/*
 * Gives typed references to the views of one onboarding score picker row, a ConstraintLayout
 * holding a label, a value text and an arrow image. The inflate overloads inflate the row layout
 * and pass its root to bind. bind casts the root and then finds the three children by id, throwing
 * on the first one absent. The root is exposed both through getRoot and as scorePickerRow, so both
 * refer to the same view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutOnboardingScorePickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout scorePickerRow;

  @NonNull
  public final AppCompatImageView scorePickerRowArrow;

  @NonNull
  public final TextView scorePickerRowLabel;

  @NonNull
  public final TextView scorePickerRowValue;

  /**
   * Only bind calls this, after the arrow, label and value lookups have all succeeded.
   */
  private LayoutOnboardingScorePickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scorePickerRow, @NonNull AppCompatImageView scorePickerRowArrow,
      @NonNull TextView scorePickerRowLabel, @NonNull TextView scorePickerRowValue) {
    this.rootView = rootView;
    this.scorePickerRow = scorePickerRow;
    this.scorePickerRowArrow = scorePickerRowArrow;
    this.scorePickerRowLabel = scorePickerRowLabel;
    this.scorePickerRowValue = scorePickerRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingScorePickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingScorePickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The add, if any, happens separately below.
    View root = inflater.inflate(R.layout.layout_onboarding_score_picker_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingScorePickerRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups run arrow, label, value. If both the label and the value are missing, the label's id
    // is reported.
    missingId: {
      // The cast runs before any lookup. A root of the wrong class throws ClassCastException even
      // if all three children exist.
      ConstraintLayout scorePickerRow = (ConstraintLayout) rootView;

      id = R.id.scorePickerRowArrow;
      AppCompatImageView scorePickerRowArrow = ViewBindings.findChildViewById(rootView, id);
      if (scorePickerRowArrow == null) {
        break missingId;
      }

      id = R.id.scorePickerRowLabel;
      // The label and value are typed as plain TextView, so any TextView subclass under these ids
      // is accepted.
      TextView scorePickerRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (scorePickerRowLabel == null) {
        break missingId;
      }

      id = R.id.scorePickerRowValue;
      TextView scorePickerRowValue = ViewBindings.findChildViewById(rootView, id);
      if (scorePickerRowValue == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as scorePickerRow.
      return new LayoutOnboardingScorePickerRowBinding((ConstraintLayout) rootView, scorePickerRow,
          scorePickerRowArrow, scorePickerRowLabel, scorePickerRowValue);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup, which the
    // exception message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
