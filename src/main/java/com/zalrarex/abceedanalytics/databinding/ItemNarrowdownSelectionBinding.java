/*
 * Binds the item_narrowdown_selection layout, a ConstraintLayout root holding a RadioButton and a
 * title TextView, to final typed fields. Callers inflate the layout or pass an existing root to
 * bind. bind casts the root, finds the radio button and then the title label by id, and throws
 * naming the first id it cannot find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemNarrowdownSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself.
   */
  @NonNull
  public final ConstraintLayout itemNarrowdownSelection;

  /**
   * Must be a RadioButton in the layout, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadioButton selectionRadio;

  @NonNull
  public final TextView selectionTitleLbl;

  private ItemNarrowdownSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNarrowdownSelection, @NonNull RadioButton selectionRadio,
      @NonNull TextView selectionTitleLbl) {
    this.rootView = rootView;
    this.itemNarrowdownSelection = itemNarrowdownSelection;
    this.selectionRadio = selectionRadio;
    this.selectionTitleLbl = selectionTitleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the return value is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_narrowdown_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a wrong root type fails before either lookup.
      ConstraintLayout itemNarrowdownSelection = (ConstraintLayout) rootView;

      id = R.id.selection_radio;
      RadioButton selectionRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadio == null) {
        break missingId;
      }

      id = R.id.selection_title_lbl;
      TextView selectionTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitleLbl == null) {
        break missingId;
      }

      return new ItemNarrowdownSelectionBinding((ConstraintLayout) rootView,
          itemNarrowdownSelection, selectionRadio, selectionTitleLbl);
    }
    // For example, a layout without selection_title_lbl passes the radio lookup, breaks at the
    // second step, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
