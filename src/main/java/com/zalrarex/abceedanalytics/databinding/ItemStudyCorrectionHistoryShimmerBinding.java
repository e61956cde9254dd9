/*
 * Binds the item_study_correction_history_shimmer layout, whose root ConstraintLayout holds three
 * plain View children. Unlike ItemStudyCorrectionHistoryBinding, where the item container is a
 * child of a FrameLayout, here that container is not looked up at all: the root is reused for it,
 * so two fields point at the same object. inflate creates the tree and passes the root to bind.
 * bind checks the three children and throws naming the first one absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemStudyCorrectionHistoryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout itemStudyCorrectionHistory;

  /**
   * The three children are plain Views, so bind imposes no widget type on them beyond View.
   */
  @NonNull
  public final View studyCorrectionHistoryShimmerNumber;

  @NonNull
  public final View studyCorrectionHistorySubTextShimmer;

  @NonNull
  public final View studyCorrectionHistoryTextShimmer;

  private ItemStudyCorrectionHistoryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemStudyCorrectionHistory,
      @NonNull View studyCorrectionHistoryShimmerNumber,
      @NonNull View studyCorrectionHistorySubTextShimmer,
      @NonNull View studyCorrectionHistoryTextShimmer) {
    this.rootView = rootView;
    this.itemStudyCorrectionHistory = itemStudyCorrectionHistory;
    this.studyCorrectionHistoryShimmerNumber = studyCorrectionHistoryShimmerNumber;
    this.studyCorrectionHistorySubTextShimmer = studyCorrectionHistorySubTextShimmer;
    this.studyCorrectionHistoryTextShimmer = studyCorrectionHistoryTextShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCorrectionHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCorrectionHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_correction_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCorrectionHistoryShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // findChildViewById only searches below the root and never matches the root itself, so a
    // container that is the root has to be taken directly rather than found by ID.
    missingId: {
      // The root layout itself is the item container.
      ConstraintLayout itemStudyCorrectionHistory = (ConstraintLayout) rootView;

      // No ID is assigned before this point, so the first lookup to fail sets the id reported
      // below; the root-as-container step cannot trigger the missing-view exception.
      id = R.id.study_correction_history_shimmer_number;
      View studyCorrectionHistoryShimmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryShimmerNumber == null) {
        break missingId;
      }

      id = R.id.study_correction_history_sub_text_shimmer;
      View studyCorrectionHistorySubTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistorySubTextShimmer == null) {
        break missingId;
      }

      id = R.id.study_correction_history_text_shimmer;
      View studyCorrectionHistoryTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (studyCorrectionHistoryTextShimmer == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts fail the same way if the root is not a
      // ConstraintLayout.
      return new ItemStudyCorrectionHistoryShimmerBinding((ConstraintLayout) rootView,
          itemStudyCorrectionHistory, studyCorrectionHistoryShimmerNumber,
          studyCorrectionHistorySubTextShimmer, studyCorrectionHistoryTextShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
