/*
 * Gives typed access to the item_video_chat_received layout: an end-edge Guideline, a message
 * label, a typo-report image button, a user icon image and the ConstraintLayout root. inflate
 * turns the layout into views, then bind resolves each child id in a fixed order and stops at the
 * first one it cannot find. The root is kept twice, as the private rootView returned by getRoot
 * and as the public itemVideoChatReceived, and both refer to one instance.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoChatReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, yet it is required here: removing its id from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline chatReceivedEndEdgeGuide;

  @NonNull
  public final TextView chatReceivedMessageLbl;

  /**
   * Typed as ImageButton, so the view under this id must be an ImageButton or subclass or the cast
   * in bind fails.
   */
  @NonNull
  public final ImageButton chatReceivedTypoReportBtn;

  @NonNull
  public final ImageView chatReceivedUserIconImg;

  @NonNull
  public final ConstraintLayout itemVideoChatReceived;

  private ItemVideoChatReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatReceivedEndEdgeGuide, @NonNull TextView chatReceivedMessageLbl,
      @NonNull ImageButton chatReceivedTypoReportBtn, @NonNull ImageView chatReceivedUserIconImg,
      @NonNull ConstraintLayout itemVideoChatReceived) {
    this.rootView = rootView;
    this.chatReceivedEndEdgeGuide = chatReceivedEndEdgeGuide;
    this.chatReceivedMessageLbl = chatReceivedMessageLbl;
    this.chatReceivedTypoReportBtn = chatReceivedTypoReportBtn;
    this.chatReceivedUserIconImg = chatReceivedUserIconImg;
    this.itemVideoChatReceived = itemVideoChatReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent yields layout params that match that parent
    // while leaving the view unattached.
    View root = inflater.inflate(R.layout.item_video_chat_received, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatReceivedBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the guideline is the one reported.
      id = R.id.chat_received_end_edge_guide;
      Guideline chatReceivedEndEdgeGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedEndEdgeGuide == null) {
        break missingId;
      }

      id = R.id.chat_received_message_lbl;
      TextView chatReceivedMessageLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedMessageLbl == null) {
        break missingId;
      }

      id = R.id.chat_received_typo_report_btn;
      ImageButton chatReceivedTypoReportBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedTypoReportBtn == null) {
        break missingId;
      }

      id = R.id.chat_received_user_icon_img;
      ImageView chatReceivedUserIconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatReceivedUserIconImg == null) {
        break missingId;
      }

      // This cast comes after all four lookups, so a root of the wrong type only fails once every
      // child has been found.
      ConstraintLayout itemVideoChatReceived = (ConstraintLayout) rootView;

      return new ItemVideoChatReceivedBinding((ConstraintLayout) rootView,
          chatReceivedEndEdgeGuide, chatReceivedMessageLbl, chatReceivedTypoReportBtn,
          chatReceivedUserIconImg, itemVideoChatReceived);
    }
    // getResourceName turns the int id into a full name such as
    // com.zalrarex.abceedanalytics:id/chat_received_message_lbl, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
