/*
 * Gives typed access to the item_conversation_selection_btn layout: a ConstraintLayout root and
 * its one text child. bind casts the root, finds the text view by id, and throws with that id's
 * resource name if the text view is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemConversationSelectionBtnBinding implements ViewBinding {
  /**
   * Holds the same object as itemConversationSelectionBtn, which exposes the root publicly as a
   * typed field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemConversationSelectionBtn;

  @NonNull
  public final TextView itemConversationSelectionBtnText;

  private ItemConversationSelectionBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationSelectionBtn,
      @NonNull TextView itemConversationSelectionBtnText) {
    this.rootView = rootView;
    this.itemConversationSelectionBtn = itemConversationSelectionBtn;
    this.itemConversationSelectionBtnText = itemConversationSelectionBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSelectionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSelectionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only types the LayoutParams; addView attaches when asked, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_selection_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSelectionBtnBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast runs before the text lookup, so a root of another type fails with
      // ClassCastException even if the text view exists.
      ConstraintLayout itemConversationSelectionBtn = (ConstraintLayout) rootView;

      id = R.id.item_conversation_selection_btn_text;
      TextView itemConversationSelectionBtnText = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationSelectionBtnText == null) {
        break missingId;
      }

      return new ItemConversationSelectionBtnBinding((ConstraintLayout) rootView,
          itemConversationSelectionBtn, itemConversationSelectionBtnText);
    }
    // Only one lookup can break out, so the message names item_conversation_selection_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
