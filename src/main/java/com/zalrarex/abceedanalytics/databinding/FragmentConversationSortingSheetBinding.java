/*
 * Binds the conversation sorting sheet layout, a ConstraintLayout holding a RecyclerView and a
 * FrameLayout overlay, to typed fields. inflate builds the view tree and hands it to bind. bind
 * checks the two children in order and throws a NullPointerException naming the first absent id.
 * Unlike the other two bindings here, the root has no public field and is reached only through
 * getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationSortingSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentConversationSortingSheet;

  @NonNull
  public final FrameLayout fragmentConversationSortingSheetOverlay;

  private FragmentConversationSortingSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentConversationSortingSheet,
      @NonNull FrameLayout fragmentConversationSortingSheetOverlay) {
    this.rootView = rootView;
    this.fragmentConversationSortingSheet = fragmentConversationSortingSheet;
    this.fragmentConversationSortingSheetOverlay = fragmentConversationSortingSheetOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationSortingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater never attaches, so the add happens
   * here, before bind runs.
   */
  @NonNull
  public static FragmentConversationSortingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_sorting_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSortingSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The list is checked before the overlay, so if both are absent the message names the list's
    // id.
    missingId: {
      id = R.id.fragment_conversation_sorting_sheet;
      RecyclerView fragmentConversationSortingSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSortingSheet == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_sorting_sheet_overlay;
      FrameLayout fragmentConversationSortingSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSortingSheetOverlay == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after both children were
      // found.
      return new FragmentConversationSortingSheetBinding((ConstraintLayout) rootView,
          fragmentConversationSortingSheet, fragmentConversationSortingSheetOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
