/*
 * Binds the selection drawer content layout: a LinearLayout root holding a ParagraphChoicesView
 * and a MarkSelectionWrapperView. Both inflate overloads end in bind, which casts the root, checks
 * the two looked-up views in order, and builds the binding only when both exist. The root is
 * exposed both through getRoot and as selectionDrawerSelection.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MarkSelectionWrapperView;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.ParagraphChoicesView;

public final class FragmentSelectionDrawerContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object held in selectionDrawerSelection.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it has no ID lookup and cannot be the view named in
   * the exception.
   */
  @NonNull
  public final LinearLayout selectionDrawerSelection;

  @NonNull
  public final ParagraphChoicesView selectionDrawerSelectionDescription;

  @NonNull
  public final MarkSelectionWrapperView selectionDrawerSelector;

  private FragmentSelectionDrawerContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectionDrawerSelection,
      @NonNull ParagraphChoicesView selectionDrawerSelectionDescription,
      @NonNull MarkSelectionWrapperView selectionDrawerSelector) {
    this.rootView = rootView;
    this.selectionDrawerSelection = selectionDrawerSelection;
    this.selectionDrawerSelectionDescription = selectionDrawerSelectionDescription;
    this.selectionDrawerSelector = selectionDrawerSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. addView below attaches the root when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionDrawerContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID below.
    int id;
    // The root cast comes first, so a root that is not a LinearLayout fails with
    // ClassCastException before either ID is searched.
    missingId: {
      LinearLayout selectionDrawerSelection = (LinearLayout) rootView;

      id = R.id.selection_drawer_selection_description;
      // Searched before selection_drawer_selector; if both are absent, this ID is the one
      // reported.
      ParagraphChoicesView selectionDrawerSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawerSelectionDescription == null) {
        break missingId;
      }

      id = R.id.selection_drawer_selector;
      MarkSelectionWrapperView selectionDrawerSelector = ViewBindings.findChildViewById(rootView, id);
      if (selectionDrawerSelector == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is passed as both rootView and
      // selectionDrawerSelection.
      return new FragmentSelectionDrawerContentBinding((LinearLayout) rootView,
          selectionDrawerSelection, selectionDrawerSelectionDescription, selectionDrawerSelector);
    }
    // id holds whichever lookup failed. Its resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
