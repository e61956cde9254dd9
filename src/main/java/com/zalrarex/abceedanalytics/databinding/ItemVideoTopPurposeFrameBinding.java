/*
 * Binds the item_video_top_purpose_frame layout: a ConstraintLayout root holding a RecyclerView
 * list and a title TextView. inflate builds the views and passes the root to bind, which finds the
 * list and then the title by id. With both present it returns an immutable holder; with either
 * absent it throws, naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoTopPurposeFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain RecyclerView. Its adapter and layout manager are not set in this class and
   * are left to the caller.
   */
  @NonNull
  public final RecyclerView itemVideoToPurposeFrameList;

  @NonNull
  public final TextView itemVideoToPurposeFrameTitle;

  private ItemVideoTopPurposeFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemVideoToPurposeFrameList,
      @NonNull TextView itemVideoToPurposeFrameTitle) {
    this.rootView = rootView;
    this.itemVideoToPurposeFrameList = itemVideoToPurposeFrameList;
    this.itemVideoToPurposeFrameTitle = itemVideoToPurposeFrameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopPurposeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopPurposeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the returned view the layout root, rather than the parent
    // passed in.
    View root = inflater.inflate(R.layout.item_video_top_purpose_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails and throws, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopPurposeFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_video_to_purpose_frame_list;
      RecyclerView itemVideoToPurposeFrameList = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoToPurposeFrameList == null) {
        break missingId;
      }

      id = R.id.item_video_to_purpose_frame_title;
      TextView itemVideoToPurposeFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoToPurposeFrameTitle == null) {
        break missingId;
      }

      return new ItemVideoTopPurposeFrameBinding((ConstraintLayout) rootView,
          itemVideoToPurposeFrameList, itemVideoToPurposeFrameTitle);
    }
    // If only the title is absent, id holds item_video_to_purpose_frame_title here, and that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
