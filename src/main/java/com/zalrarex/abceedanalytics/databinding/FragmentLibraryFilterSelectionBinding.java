/*
 * Binds a small layout with a ConstraintLayout root to three typed children: a LinearLayout group,
 * a TextView label and a CardView. inflate feeds the inflated root to bind, which returns a
 * binding only when all three are found and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentLibraryFilterSelectionBinding implements ViewBinding {
  /**
   * The root view, which has no separate public field here and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout libraryFilterSelectionGroup;

  @NonNull
  public final TextView libraryFilterSelectionLabel;

  @NonNull
  public final CardView sheetHandle;

  private FragmentLibraryFilterSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout libraryFilterSelectionGroup,
      @NonNull TextView libraryFilterSelectionLabel, @NonNull CardView sheetHandle) {
    this.rootView = rootView;
    this.libraryFilterSelectionGroup = libraryFilterSelectionGroup;
    this.libraryFilterSelectionLabel = libraryFilterSelectionLabel;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, is returned. Attaching is
    // done below only if asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryFilterSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found. For example, if sheet_handle is
    // missing, id is R.id.sheet_handle when the block exits.
    missingId: {
      id = R.id.library_filter_selection_group;
      LinearLayout libraryFilterSelectionGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (libraryFilterSelectionGroup == null) {
        break missingId;
      }

      id = R.id.library_filter_selection_label;
      TextView libraryFilterSelectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (libraryFilterSelectionLabel == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      CardView sheetHandle = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast to ConstraintLayout
      // at this point only, so a wrong root type fails here.
      return new FragmentLibraryFilterSelectionBinding((ConstraintLayout) rootView,
          libraryFilterSelectionGroup, libraryFilterSelectionLabel, sheetHandle);
    }
    // Converts the numeric id to its package:type/entry resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
