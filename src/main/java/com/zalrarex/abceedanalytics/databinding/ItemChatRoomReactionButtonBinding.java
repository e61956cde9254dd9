/*
 * Wraps the item_chat_room_reaction_button layout, whose root is itself an ImageButton with no
 * child views to look up. The inflate overloads inflate that button and optionally attach it. bind
 * then only checks for null and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class ItemChatRoomReactionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private ItemChatRoomReactionButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomReactionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomReactionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_reaction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomReactionButtonBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView. A root that is not an
    // ImageButton fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatRoomReactionButtonBinding((ImageButton) rootView);
  }
}
