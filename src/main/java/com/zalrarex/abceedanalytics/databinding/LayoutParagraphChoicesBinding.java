/*
 * Binds the paragraph-choices layout to typed fields: a LinearLayout root holding a description
 * text and a selection list. inflate creates the tree, and bind resolves the two children by id,
 * throwing if either is absent. The root is cast only in the constructor call, after both lookups
 * have succeeded.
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

import com.zalrarex.abceedanalytics.R;

public final class LayoutParagraphChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectionDescription;

  @NonNull
  public final LinearLayout selectionList;

  private LayoutParagraphChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectionDescription, @NonNull LinearLayout selectionList) {
    this.rootView = rootView;
    this.selectionDescription = selectionDescription;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParagraphChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParagraphChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paragraph_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParagraphChoicesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.selection_description;
      TextView selectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectionDescription == null) {
        break missingId;
      }

      // The lookup result is assigned to a LinearLayout, so if the view under selection_list is of
      // another type, the assignment throws ClassCastException.
      id = R.id.selection_list;
      LinearLayout selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is detected only here, after both children were found.
      return new LayoutParagraphChoicesBinding((LinearLayout) rootView, selectionDescription,
          selectionList);
    }
    // If selection_description is missing, the check for selection_list never runs and only the
    // first id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
