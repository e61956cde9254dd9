/*
 * Binds the item_study_history_loading layout, whose ConstraintLayout root holds three required
 * child views that are exposed as typed fields. Callers either inflate through an inflate overload
 * or pass an existing root to bind. In both cases bind resolves the three children in order and
 * throws a NullPointerException naming the first missing ID, so a returned instance has all five
 * fields set.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemStudyHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemStudyHistoryLoading;

  /**
   * Declared as plain View, so any view with the item_study_history_loading_1 ID is accepted
   * without a narrower type check; the same holds for the next two fields.
   */
  @NonNull
  public final View itemStudyHistoryLoading1;

  @NonNull
  public final View itemStudyHistoryLoading2;

  @NonNull
  public final View itemStudyHistoryLoading3;

  private ItemStudyHistoryLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemStudyHistoryLoading, @NonNull View itemStudyHistoryLoading1,
      @NonNull View itemStudyHistoryLoading2, @NonNull View itemStudyHistoryLoading3) {
    this.rootView = rootView;
    this.itemStudyHistoryLoading = itemStudyHistoryLoading;
    this.itemStudyHistoryLoading1 = itemStudyHistoryLoading1;
    this.itemStudyHistoryLoading2 = itemStudyHistoryLoading2;
    this.itemStudyHistoryLoading3 = itemStudyHistoryLoading3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_history_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyHistoryLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all three children are present. findChildViewById searches below the root, which is
      // why the root is taken by cast and not looked up.
      ConstraintLayout itemStudyHistoryLoading = (ConstraintLayout) rootView;

      id = R.id.item_study_history_loading_1;
      View itemStudyHistoryLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyHistoryLoading1 == null) {
        break missingId;
      }

      id = R.id.item_study_history_loading_2;
      View itemStudyHistoryLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyHistoryLoading2 == null) {
        break missingId;
      }

      id = R.id.item_study_history_loading_3;
      View itemStudyHistoryLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyHistoryLoading3 == null) {
        break missingId;
      }

      return new ItemStudyHistoryLoadingBinding((ConstraintLayout) rootView,
          itemStudyHistoryLoading, itemStudyHistoryLoading1, itemStudyHistoryLoading2,
          itemStudyHistoryLoading3);
    }
    // Reached only through break, when id holds the child that was not found: for example,
    // item_study_history_loading_2 when the first child exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
