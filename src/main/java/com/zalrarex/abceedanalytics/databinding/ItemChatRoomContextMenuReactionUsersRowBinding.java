/*
 * Binds the item_chat_room_context_menu_reaction_users_row layout under a ConstraintLayout root,
 * holding a plain View, an ImageView and a VariableListTextView found by id. Inflation goes
 * through the three-argument inflate, which hands the new root to bind. bind checks the three
 * children in order and throws a NullPointerException naming the first one it cannot find. The
 * root is cast to ConstraintLayout, so the layout's top element has to be one.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.VariableListTextView;

public final class ItemChatRoomContextMenuReactionUsersRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the border1 id satisfies the lookup.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final ImageView chatRoomContextMenuReactionUsersRowImg;

  @NonNull
  public final VariableListTextView chatRoomContextMenuReactionUsersRowText;

  private ItemChatRoomContextMenuReactionUsersRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border1, @NonNull ImageView chatRoomContextMenuReactionUsersRowImg,
      @NonNull VariableListTextView chatRoomContextMenuReactionUsersRowText) {
    this.rootView = rootView;
    this.border1 = border1;
    this.chatRoomContextMenuReactionUsersRowImg = chatRoomContextMenuReactionUsersRowImg;
    this.chatRoomContextMenuReactionUsersRowText = chatRoomContextMenuReactionUsersRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomContextMenuReactionUsersRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form inflates with no parent and leaves the row detached, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomContextMenuReactionUsersRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_context_menu_reaction_users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomContextMenuReactionUsersRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If border1 and the image are present but the text view is absent, id ends as the text view's
    // id, and the exception message carries its resource name.
    missingId: {
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_reaction_users_row_img;
      ImageView chatRoomContextMenuReactionUsersRowImg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuReactionUsersRowImg == null) {
        break missingId;
      }

      id = R.id.chat_room_context_menu_reaction_users_row_text;
      // findChildViewById is generic, so its result is assigned straight to VariableListTextView.
      // A view with this id but of another type would fail here with ClassCastException instead of
      // yielding null.
      VariableListTextView chatRoomContextMenuReactionUsersRowText =
          ViewBindings.findChildViewById(rootView, id);
      if (chatRoomContextMenuReactionUsersRowText == null) {
        break missingId;
      }

      return new ItemChatRoomContextMenuReactionUsersRowBinding((ConstraintLayout) rootView,
          border1, chatRoomContextMenuReactionUsersRowImg, chatRoomContextMenuReactionUsersRowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
