/*
 * Binds the item_video_chat_sent layout, a ConstraintLayout root holding one message label.
 * inflate creates the views and calls bind, which requires chat_sent_message_lbl and then casts
 * the root. The private rootView and the public itemVideoChatSent are one instance, so getRoot and
 * that field return the same view.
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

public final class ItemVideoChatSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSentMessageLbl;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemVideoChatSent;

  private ItemVideoChatSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSentMessageLbl, @NonNull ConstraintLayout itemVideoChatSent) {
    this.rootView = rootView;
    this.chatSentMessageLbl = chatSentMessageLbl;
    this.itemVideoChatSent = itemVideoChatSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build matching layout params.
    View root = inflater.inflate(R.layout.item_video_chat_sent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatSentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.chat_sent_message_lbl;
      TextView chatSentMessageLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSentMessageLbl == null) {
        break missingId;
      }

      // Comes after the label lookup, so a root of the wrong type is only detected once the label
      // is found.
      ConstraintLayout itemVideoChatSent = (ConstraintLayout) rootView;

      return new ItemVideoChatSentBinding((ConstraintLayout) rootView, chatSentMessageLbl,
          itemVideoChatSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label is the only required id, so this message always names chat_sent_message_lbl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
