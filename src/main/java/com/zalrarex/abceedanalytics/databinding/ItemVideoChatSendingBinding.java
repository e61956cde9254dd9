/*
 * Binds the item_video_chat_sending layout: a FrameLayout root containing a single shimmer panel.
 * inflate creates the views and passes the root to bind, which requires chat_sending_message_pnl
 * and casts the root. The private rootView and the public itemVideoChatSending hold the same
 * FrameLayout, so getRoot and that field return one view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrarex.abceedanalytics.R;

public final class ItemVideoChatSendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout chatSendingMessagePnl;

  /**
   * Not found by id: it is the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout itemVideoChatSending;

  private ItemVideoChatSendingBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout chatSendingMessagePnl,
      @NonNull FrameLayout itemVideoChatSending) {
    this.rootView = rootView;
    this.chatSendingMessagePnl = chatSendingMessagePnl;
    this.itemVideoChatSending = itemVideoChatSending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done by the next step when requested.
    View root = inflater.inflate(R.layout.item_video_chat_sending, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatSendingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.chat_sending_message_pnl;
      ShimmerFrameLayout chatSendingMessagePnl = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatSendingMessagePnl == null) {
        break missingId;
      }

      // The root must be a FrameLayout or subclass; any other type fails this cast with
      // ClassCastException.
      FrameLayout itemVideoChatSending = (FrameLayout) rootView;

      return new ItemVideoChatSendingBinding((FrameLayout) rootView, chatSendingMessagePnl,
          itemVideoChatSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message can only ever name chat_sending_message_pnl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
