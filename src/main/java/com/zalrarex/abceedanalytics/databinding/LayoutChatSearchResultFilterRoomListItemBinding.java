/*
 * Binds the checkbox and name TextView of the chat search filter room list item under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind finds the checkbox before the
 * name and throws a NullPointerException naming whichever is missing first; the binding is built
 * only when both are present.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class LayoutChatSearchResultFilterRoomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind casts this view to CheckBox, so a layout giving this ID to another widget class fails
   * with ClassCastException.
   */
  @NonNull
  public final CheckBox chatSearchResultFilterRoomListItemCk;

  @NonNull
  public final TextView chatSearchResultFilterRoomListItemName;

  private LayoutChatSearchResultFilterRoomListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox chatSearchResultFilterRoomListItemCk,
      @NonNull TextView chatSearchResultFilterRoomListItemName) {
    this.rootView = rootView;
    this.chatSearchResultFilterRoomListItemCk = chatSearchResultFilterRoomListItemCk;
    this.chatSearchResultFilterRoomListItemName = chatSearchResultFilterRoomListItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultFilterRoomListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSearchResultFilterRoomListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayoutCompat root that bind needs; a
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_search_result_filter_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultFilterRoomListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_search_result_filter_room_list_item_ck;
      CheckBox chatSearchResultFilterRoomListItemCk = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultFilterRoomListItemCk == null) {
        break missingId;
      }

      id = R.id.chat_search_result_filter_room_list_item_name;
      TextView chatSearchResultFilterRoomListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultFilterRoomListItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, not ConstraintLayout as in the chat room bindings,
      // and a root of any other type throws ClassCastException.
      return new LayoutChatSearchResultFilterRoomListItemBinding((LinearLayoutCompat) rootView,
          chatSearchResultFilterRoomListItemCk, chatSearchResultFilterRoomListItemName);
    }
    // When the checkbox is absent, id is R.id.chat_search_result_filter_room_list_item_ck, so the
    // message ends in id/chat_search_result_filter_room_list_item_ck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
