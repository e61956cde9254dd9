/*
 * Binds the item_chat_room_message_row_reaction layout, whose views are inflated directly into a
 * caller-given parent. That parent becomes the binding's root, and bind finds the reaction count
 * TextView and the reaction ImageView beneath it. Unlike the other bindings here, it offers no
 * detached inflate form and no attach flag.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemChatRoomMessageRowReactionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatRoomMessageRowReactionAmount;

  @NonNull
  public final ImageView chatRoomMessageRowReactionImg;

  private ItemChatRoomMessageRowReactionBinding(@NonNull View rootView,
      @NonNull TextView chatRoomMessageRowReactionAmount,
      @NonNull ImageView chatRoomMessageRowReactionImg) {
    this.rootView = rootView;
    this.chatRoomMessageRowReactionAmount = chatRoomMessageRowReactionAmount;
    this.chatRoomMessageRowReactionImg = chatRoomMessageRowReactionImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageRowReactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, with a NullPointerException whose message is
    // just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent itself. No addView call
    // follows, and the returned view is not kept.
    inflater.inflate(R.layout.item_chat_room_message_row_reaction, parent);
    // The parent is what gets bound, so getRoot returns the caller's ViewGroup rather than a view
    // created here.
    return bind(parent);
  }

  @NonNull
  public static ItemChatRoomMessageRowReactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_room_message_row_reaction_amount;
      TextView chatRoomMessageRowReactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMessageRowReactionAmount == null) {
        break missingId;
      }

      id = R.id.chat_room_message_row_reaction_img;
      ImageView chatRoomMessageRowReactionImg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMessageRowReactionImg == null) {
        break missingId;
      }

      // No cast is needed, because the root field is typed as View.
      return new ItemChatRoomMessageRowReactionBinding(rootView, chatRoomMessageRowReactionAmount,
          chatRoomMessageRowReactionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
