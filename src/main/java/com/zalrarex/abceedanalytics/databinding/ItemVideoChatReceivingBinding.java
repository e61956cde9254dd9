/*
 * Binds the item_video_chat_receiving layout, which pairs an end-edge Guideline and a user icon
 * with a shimmer panel in place of a message label. inflate creates the views and calls bind; bind
 * looks up the guideline, the panel and the icon in that order and throws naming the first absent
 * id. The private rootView and the public itemVideoChatReceiving are the same ConstraintLayout, so
 * getRoot and that field return one view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrarex.abceedanalytics.R;

public final class ItemVideoChatReceivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatReceivedEndEdgeGuide;

  /**
   * bind casts the found view to the shimmer library's ShimmerFrameLayout, so a plain FrameLayout
   * under this id passes the lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout chatReceivedMessagePnl;

  @NonNull
  public final ImageView chatReceivedUserIconImg;

  /**
   * Set from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemVideoChatReceiving;

  private ItemVideoChatReceivingBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Guideline chatReceivedEndEdgeGuide,
                                         @NonNull ShimmerFrameLayout chatReceivedMessagePnl,
                                         @NonNull ImageView chatReceivedUserIconImg,
                                         @NonNull ConstraintLayout itemVideoChatReceiving) {
    this.rootView = rootView;
    this.chatReceivedEndEdgeGuide = chatReceivedEndEdgeGuide;
    this.chatReceivedMessagePnl = chatReceivedMessagePnl;
    this.chatReceivedUserIconImg = chatReceivedUserIconImg;
    this.itemVideoChatReceiving = itemVideoChatReceiving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root then gets layout params only when it is added
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatReceivingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // attach is always false here, with parent used only for layout params, so the view is never
    // attached twice.
    View root = inflater.inflate(R.layout.item_video_chat_receiving, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatReceivingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookup order guideline, panel, icon fixes which id appears in the exception when more than
      // one is missing.
      id = R.id.chat_received_end_edge_guide;
      Guideline chatReceivedEndEdgeGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedEndEdgeGuide == null) {
        break missingId;
      }

      id = R.id.chat_received_message_pnl;
      ShimmerFrameLayout chatReceivedMessagePnl = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedMessagePnl == null) {
        break missingId;
      }

      id = R.id.chat_received_user_icon_img;
      ImageView chatReceivedUserIconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedUserIconImg == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of the wrong type fails only after every child is found.
      ConstraintLayout itemVideoChatReceiving = (ConstraintLayout) rootView;

      return new ItemVideoChatReceivingBinding((ConstraintLayout) rootView,
          chatReceivedEndEdgeGuide, chatReceivedMessagePnl, chatReceivedUserIconImg, itemVideoChatReceiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only chat_received_user_icon_img leaves id on that value and
    // the message names the icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
