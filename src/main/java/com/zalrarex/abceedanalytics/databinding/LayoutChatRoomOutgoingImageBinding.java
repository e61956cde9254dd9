/*
 * Exposes the six required children of the outgoing image message layout as final fields under a
 * ConstraintLayout root. Unlike the incoming image binding it has no user avatar, so bind checks
 * one ID fewer: guideline, image, overlay, time, reaction list, user name, in that order. The
 * first missing ID aborts with a NullPointerException carrying its resource name; otherwise the
 * private constructor receives every view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.stfalcon.chatkit.utils.RoundedImageView;

public final class LayoutChatRoomOutgoingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatMessageOutgoingImageGuideline;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView messageTime;

  /**
   * Bound as the LinearLayout container only; its children are not bound here, so anything inside
   * it must be looked up by the caller.
   */
  @NonNull
  public final LinearLayout reactionList;

  @NonNull
  public final TextView userName;

  private LayoutChatRoomOutgoingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatMessageOutgoingImageGuideline, @NonNull RoundedImageView image,
      @NonNull View imageOverlay, @NonNull TextView messageTime,
      @NonNull LinearLayout reactionList, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatMessageOutgoingImageGuideline = chatMessageOutgoingImageGuideline;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.messageTime = messageTime;
    this.reactionList = reactionList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomOutgoingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomOutgoingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the new root rather than the parent; attaching, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.layout_chat_room_outgoing_image, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, yet this line requires it to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomOutgoingImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_message_outgoing_image_guideline;
      Guideline chatMessageOutgoingImageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageOutgoingImageGuideline == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      // No cast here because the field is plain View, so only a missing ID can stop the lookup at
      // this step.
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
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

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutChatRoomOutgoingImageBinding((ConstraintLayout) rootView,
          chatMessageOutgoingImageGuideline, image, imageOverlay, messageTime, reactionList,
          userName);
    }
    // id keeps the last ID assigned before the break, for example R.id.reaction_list when that is
    // the first missing view, giving a name ending in id/reaction_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
