/*
 * Wraps the item_video_chat_error layout: a ConstraintLayout root holding an error label and a
 * retry text view. inflate builds the views and delegates to bind, which checks that both children
 * exist by id before constructing the binding. itemVideoChatError and the private rootView hold
 * the same object, so getRoot and that public field return one view.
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

public final class ItemVideoChatErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout itemVideoChatError;

  @NonNull
  public final TextView videoChatErrorLbl;

  /**
   * Declared as TextView, so the layout may use any TextView subclass for the retry control.
   */
  @NonNull
  public final TextView videoChatRetryBtn;

  private ItemVideoChatErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoChatError, @NonNull TextView videoChatErrorLbl,
      @NonNull TextView videoChatRetryBtn) {
    this.rootView = rootView;
    this.itemVideoChatError = itemVideoChatError;
    this.videoChatErrorLbl = videoChatErrorLbl;
    this.videoChatRetryBtn = videoChatRetryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; whether it is attached is decided
    // below.
    View root = inflater.inflate(R.layout.item_video_chat_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatErrorBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is not found.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child can be reported.
      ConstraintLayout itemVideoChatError = (ConstraintLayout) rootView;

      id = R.id.video_chat_error_lbl;
      TextView videoChatErrorLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoChatErrorLbl == null) {
        break missingId;
      }

      id = R.id.video_chat_retry_btn;
      TextView videoChatRetryBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoChatRetryBtn == null) {
        break missingId;
      }

      return new ItemVideoChatErrorBinding((ConstraintLayout) rootView, itemVideoChatError,
          videoChatErrorLbl, videoChatRetryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the label is found but video_chat_retry_btn is missing, id has already moved on, so the
    // message names the retry button rather than the label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
