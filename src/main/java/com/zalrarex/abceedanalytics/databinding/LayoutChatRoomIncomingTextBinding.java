/*
 * Holds typed references to the eight required child views of the incoming text message layout
 * plus its ConstraintLayout root. Either inflate path funnels into bind. bind checks IDs in the
 * order bubble, guideline, message area, message text, time, avatar, reaction list, user name, and
 * stops at the first one absent. The private constructor is called only when every lookup
 * succeeds, so each public field is non-null for the life of the binding and never reassigned.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;
import com.stfalcon.chatkit.utils.ShapeImageView;

public final class LayoutChatRoomIncomingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final Guideline chatMessageIncomingTextGuideline;

  @NonNull
  public final FrameLayout messageArea;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeImageView messageUserAvatar;

  @NonNull
  public final LinearLayout reactionList;

  @NonNull
  public final TextView userName;

  /**
   * Stores references only; it performs no lookups or checks of its own and relies on bind having
   * rejected nulls.
   */
  private LayoutChatRoomIncomingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull Guideline chatMessageIncomingTextGuideline,
      @NonNull FrameLayout messageArea, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull ShapeImageView messageUserAvatar,
      @NonNull LinearLayout reactionList, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chatMessageIncomingTextGuideline = chatMessageIncomingTextGuideline;
    this.messageArea = messageArea;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactionList = reactionList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomIncomingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomIncomingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, since inflating into the parent
    // would make inflate return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.layout_chat_room_incoming_text, parent, false);
    if (attachToParent) {
      // Because attaching happens after inflation, parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomIncomingTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the ID in id, so if the lookup fails the break leaves id pointing
      // at exactly that view.
      id = R.id.bubble;
      // The cast to FlexboxLayout throws ClassCastException if a view of another class carries
      // this ID; only absence leads to the break.
      FlexboxLayout bubble = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chat_message_incoming_text_guideline;
      Guideline chatMessageIncomingTextGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageIncomingTextGuideline == null) {
        break missingId;
      }

      id = R.id.message_area;
      FrameLayout messageArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user_avatar;
      ShapeImageView messageUserAvatar = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.reaction_list;
      LinearLayout reactionList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionList == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all children exist.
      return new LayoutChatRoomIncomingTextBinding((ConstraintLayout) rootView, bubble,
          chatMessageIncomingTextGuideline, messageArea, messageText, messageTime, messageUserAvatar,
          reactionList, userName);
    }
    // For example, if message_text is absent while bubble, the guideline and message_area exist,
    // id equals R.id.message_text here and the exception message ends with id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
