/*
 * Wraps the fragment_conversation_selection_sheet layout, whose only bound child is a RecyclerView
 * held in a final field under a ConstraintLayout root. inflate builds the view tree and bind
 * resolves the list by id, throwing with that id's name if it is missing.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentConversationSelectionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentConversationSelectionSheet;

  private FragmentConversationSelectionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentConversationSelectionSheet) {
    this.rootView = rootView;
    this.fragmentConversationSelectionSheet = fragmentConversationSelectionSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationSelectionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationSelectionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind sees the inflated root; manual attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSelectionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so any failure here always names fragment_conversation_selection_sheet.
      id = R.id.fragment_conversation_selection_sheet;
      RecyclerView fragmentConversationSelectionSheet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSelectionSheet == null) {
        break missingId;
      }

      // The root is cast only after the list is found; a root of another type throws
      // ClassCastException.
      return new FragmentConversationSelectionSheetBinding((ConstraintLayout) rootView,
          fragmentConversationSelectionSheet);
    }
    // getResourceName gives the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
