/*
 * Binds the five TextViews of the chat room list item layout to named fields under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind. bind resolves the five
 * IDs in declaration order and throws a NullPointerException naming the first absent one, so a
 * binding exists only when every field can be set. Instances hold view references only and keep no
 * other state.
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

public final class LayoutChatRoomListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatRoomListItemCreateAt;

  @NonNull
  public final TextView chatRoomListItemLatestMessage;

  /**
   * Every field, including this one, must be a TextView in the layout; a view of another class
   * with this ID fails the cast in bind.
   */
  @NonNull
  public final TextView chatRoomListItemRoomIcon;

  @NonNull
  public final TextView chatRoomListItemRoomName;

  @NonNull
  public final TextView chatRoomListItemUpdatedAmount;

  private LayoutChatRoomListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRoomListItemCreateAt,
      @NonNull TextView chatRoomListItemLatestMessage,
      @NonNull TextView chatRoomListItemRoomIcon,
      @NonNull TextView chatRoomListItemRoomName,
      @NonNull TextView chatRoomListItemUpdatedAmount) {
    this.rootView = rootView;
    this.chatRoomListItemCreateAt = chatRoomListItemCreateAt;
    this.chatRoomListItemLatestMessage = chatRoomListItemLatestMessage;
    this.chatRoomListItemRoomIcon = chatRoomListItemRoomIcon;
    this.chatRoomListItemRoomName = chatRoomListItemRoomName;
    this.chatRoomListItemUpdatedAmount = chatRoomListItemUpdatedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; a supplied parent is
    // used only for its layout params until addView below.
    View root = inflater.inflate(R.layout.layout_chat_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_room_list_item_create_at;
      // Searching starts at create_at, so when several views are missing, the one reported is the
      // earliest in this sequence.
      TextView chatRoomListItemCreateAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListItemCreateAt == null) {
        break missingId;
      }

      id = R.id.chat_room_list_item_latest_message;
      TextView chatRoomListItemLatestMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListItemLatestMessage == null) {
        break missingId;
      }

      id = R.id.chat_room_list_item_room_icon;
      TextView chatRoomListItemRoomIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListItemRoomIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_list_item_room_name;
      TextView chatRoomListItemRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListItemRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_list_item_updated_amount;
      TextView chatRoomListItemUpdatedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListItemUpdatedAmount == null) {
        break missingId;
      }

      // All five TextView fields are non-null at this point; the root cast to ConstraintLayout
      // throws ClassCastException for a different root type.
      return new LayoutChatRoomListItemBinding((ConstraintLayout) rootView,
          chatRoomListItemCreateAt, chatRoomListItemLatestMessage, chatRoomListItemRoomIcon,
          chatRoomListItemRoomName, chatRoomListItemUpdatedAmount);
    }
    // Runs only after a break; getResourceName turns the stored numeric id back into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
