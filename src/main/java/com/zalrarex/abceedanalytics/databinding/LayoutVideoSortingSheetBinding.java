/*
 * Wraps the video sorting sheet layout, whose ConstraintLayout root holds a RecyclerView and an
 * overlay FrameLayout. inflate builds the tree and passes it to bind. bind finds both children by
 * ID and fails with a NullPointerException that names the first one absent, so both public fields
 * are always set on any instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoSortingSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutVideoSortingSheet;

  @NonNull
  public final FrameLayout layoutVideoSortingSheetOverlay;

  private LayoutVideoSortingSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutVideoSortingSheet,
      @NonNull FrameLayout layoutVideoSortingSheetOverlay) {
    this.rootView = rootView;
    this.layoutVideoSortingSheet = layoutVideoSortingSheet;
    this.layoutVideoSortingSheetOverlay = layoutVideoSortingSheetOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSortingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSortingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the sheet's own root, not the parent, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_video_sorting_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSortingSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The list is checked before the overlay, so if both are missing only
      // layout_video_sorting_sheet is named.
      id = R.id.layout_video_sorting_sheet;
      RecyclerView layoutVideoSortingSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoSortingSheet == null) {
        break missingId;
      }

      id = R.id.layout_video_sorting_sheet_overlay;
      FrameLayout layoutVideoSortingSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoSortingSheetOverlay == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException, and only after both children were found.
      return new LayoutVideoSortingSheetBinding((ConstraintLayout) rootView, layoutVideoSortingSheet,
          layoutVideoSortingSheetOverlay);
    }
    // The ID left in id from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
