/*
 * Binds the item_conversation_answer_text_box layout, whose ConstraintLayout root is also exposed
 * as itemConversationAnswerTextBox beside the single label child. Inflation always ends in bind,
 * which returns a fully set binding or throws.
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

public final class ItemConversationAnswerTextBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemConversationAnswerTextBox;

  @NonNull
  public final TextView itemConversationAnswerTextLabel;

  private ItemConversationAnswerTextBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationAnswerTextBox,
      @NonNull TextView itemConversationAnswerTextLabel) {
    this.rootView = rootView;
    this.itemConversationAnswerTextBox = itemConversationAnswerTextBox;
    this.itemConversationAnswerTextLabel = itemConversationAnswerTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationAnswerTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationAnswerTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout parameters, and the root handed to bind
    // stays the inflated box itself.
    View root = inflater.inflate(R.layout.item_conversation_answer_text_box, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationAnswerTextBoxBinding bind(@NonNull View rootView) {
    // The root is the box view, so this field and rootView refer to the same object. A root of any
    // other type fails this cast before the child search.
    ConstraintLayout itemConversationAnswerTextBox = (ConstraintLayout) rootView;

    int id;
    // There is only one lookup, so reaching the throw below means itemConversationAnswerTextLabel
    // was not found under the root.
    missingId: {
      id = R.id.itemConversationAnswerTextLabel;
      TextView itemConversationAnswerTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAnswerTextLabel == null) {
        break missingId;
      }

      return new ItemConversationAnswerTextBoxBinding((ConstraintLayout) rootView,
          itemConversationAnswerTextBox, itemConversationAnswerTextLabel);
    }
    // The message carries the resource name, ending in id/itemConversationAnswerTextLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
