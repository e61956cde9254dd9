/*
 * Wraps one room entry in the chat search results, exposing a constraint Barrier and five text
 * views for creation time, icon, latest message, name and updated amount, all under a
 * ConstraintLayout root. Both inflate overloads inflate the room layout and pass its root to bind.
 * bind resolves each child by ID and breaks out to a single error path on the first one not found;
 * otherwise it builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutChatSearchResultRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions other views through constraints and is not drawn itself, yet bind still
   * requires it to be present, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView chatSearchResultRoomCreateAt;

  /**
   * Declared as a TextView, so callers reach it through TextView methods rather than ImageView
   * ones.
   */
  @NonNull
  public final TextView chatSearchResultRoomIcon;

  @NonNull
  public final TextView chatSearchResultRoomLatestMessage;

  @NonNull
  public final TextView chatSearchResultRoomName;

  @NonNull
  public final TextView chatSearchResultRoomUpdatedAmount;

  private LayoutChatSearchResultRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView chatSearchResultRoomCreateAt,
      @NonNull TextView chatSearchResultRoomIcon,
      @NonNull TextView chatSearchResultRoomLatestMessage,
      @NonNull TextView chatSearchResultRoomName,
      @NonNull TextView chatSearchResultRoomUpdatedAmount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chatSearchResultRoomCreateAt = chatSearchResultRoomCreateAt;
    this.chatSearchResultRoomIcon = chatSearchResultRoomIcon;
    this.chatSearchResultRoomLatestMessage = chatSearchResultRoomLatestMessage;
    this.chatSearchResultRoomName = chatSearchResultRoomName;
    this.chatSearchResultRoomUpdatedAmount = chatSearchResultRoomUpdatedAmount;
  }

  @NonNull
  public static LayoutChatSearchResultRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchResultRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the room root, not the parent, is returned; the parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_chat_search_result_room, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchResultRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The barrier is checked first. Example: a layout lacking both the barrier and the name view
    // fails naming the barrier ID, because the name lookup is never reached.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chat_search_result_room_create_at;
      TextView chatSearchResultRoomCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultRoomCreateAt == null) {
        break missingId;
      }

      id = R.id.chat_search_result_room_icon;
      TextView chatSearchResultRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultRoomIcon == null) {
        break missingId;
      }

      id = R.id.chat_search_result_room_latest_message;
      TextView chatSearchResultRoomLatestMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultRoomLatestMessage == null) {
        break missingId;
      }

      id = R.id.chat_search_result_room_name;
      TextView chatSearchResultRoomName = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultRoomName == null) {
        break missingId;
      }

      id = R.id.chat_search_result_room_updated_amount;
      TextView chatSearchResultRoomUpdatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchResultRoomUpdatedAmount == null) {
        break missingId;
      }

      return new LayoutChatSearchResultRoomBinding((ConstraintLayout) rootView, barrier,
          chatSearchResultRoomCreateAt, chatSearchResultRoomIcon, chatSearchResultRoomLatestMessage,
          chatSearchResultRoomName, chatSearchResultRoomUpdatedAmount);
    }
    // Turns the numeric ID left in id into its resource name, so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
