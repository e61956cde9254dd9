/*
 * Holds typed references to one item_reading_and_input_mark_input tree, whose root is a
 * LinearLayoutCompat. It exposes a description label, a ContentsExplanationHeaderView header, a
 * FlexboxLayout mark list and a LinearLayoutCompat selection list. inflate creates the tree and
 * passes it to bind, which finds the four children by id in a fixed order and throws on the first
 * one missing. itemReadingAndInputMarkInput is the root itself, so it and getRoot return the same
 * view, while selectionList is a separate descendant of the same type.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemReadingAndInputMarkInputBinding implements ViewBinding {
  /**
   * The same instance as itemReadingAndInputMarkInput, taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final ContentsExplanationHeaderView headerView;

  @NonNull
  public final LinearLayoutCompat itemReadingAndInputMarkInput;

  @NonNull
  public final FlexboxLayout markList;

  @NonNull
  public final LinearLayoutCompat selectionList;

  private ItemReadingAndInputMarkInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionLbl, @NonNull ContentsExplanationHeaderView headerView,
      @NonNull LinearLayoutCompat itemReadingAndInputMarkInput, @NonNull FlexboxLayout markList,
      @NonNull LinearLayoutCompat selectionList) {
    this.rootView = rootView;
    this.descriptionLbl = descriptionLbl;
    this.headerView = headerView;
    this.itemReadingAndInputMarkInput = itemReadingAndInputMarkInput;
    this.markList = markList;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingAndInputMarkInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingAndInputMarkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_reading_and_input_mark_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingAndInputMarkInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so leaving the block by break keeps the id of the first
    // missing child in the order description_lbl, header_view, mark_list, selection_list.
    missingId: {
      id = R.id.description_lbl;
      TextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.header_view;
      ContentsExplanationHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast here instead. This runs after
      // description_lbl and header_view are found, and a root of another type throws
      // ClassCastException at this point.
      LinearLayoutCompat itemReadingAndInputMarkInput = (LinearLayoutCompat) rootView;

      id = R.id.mark_list;
      FlexboxLayout markList = ViewBindings.findChildViewById(rootView, id);
      if (markList == null) {
        break missingId;
      }

      id = R.id.selection_list;
      LinearLayoutCompat selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      return new ItemReadingAndInputMarkInputBinding((LinearLayoutCompat) rootView, descriptionLbl,
          headerView, itemReadingAndInputMarkInput, markList, selectionList);
    }
    // The id's resource name, such as "…:id/mark_list", goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
