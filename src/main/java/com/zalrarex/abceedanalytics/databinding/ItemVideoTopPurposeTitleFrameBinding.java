/*
 * Binds the item_video_top_purpose_title_frame layout: a ConstraintLayout root with a title text
 * view between two LinearLayout borders, left and right. inflate produces the tree and delegates
 * to bind. bind resolves the title, then the left border, then the right border, stopping at the
 * first id it cannot find. On success it returns a holder whose public final fields keep these
 * references.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoTopPurposeTitleFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemVideoTopPurposeTitle;

  @NonNull
  public final LinearLayout itemVideoTopPurposeTitleBorderLeft;

  @NonNull
  public final LinearLayout itemVideoTopPurposeTitleBorderRight;

  private ItemVideoTopPurposeTitleFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemVideoTopPurposeTitle,
      @NonNull LinearLayout itemVideoTopPurposeTitleBorderLeft,
      @NonNull LinearLayout itemVideoTopPurposeTitleBorderRight) {
    this.rootView = rootView;
    this.itemVideoTopPurposeTitle = itemVideoTopPurposeTitle;
    this.itemVideoTopPurposeTitleBorderLeft = itemVideoTopPurposeTitleBorderLeft;
    this.itemVideoTopPurposeTitleBorderRight = itemVideoTopPurposeTitleBorderRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopPurposeTitleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopPurposeTitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_top_purpose_title_frame, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a lookup later fails, the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopPurposeTitleFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_video_top_purpose_title;
      AppCompatTextView itemVideoTopPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTopPurposeTitle == null) {
        break missingId;
      }

      id = R.id.item_video_top_purpose_title_border_left;
      // Only reached once the title is found. A missing left border stops the search before the
      // right border is tried.
      LinearLayout itemVideoTopPurposeTitleBorderLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTopPurposeTitleBorderLeft == null) {
        break missingId;
      }

      id = R.id.item_video_top_purpose_title_border_right;
      LinearLayout itemVideoTopPurposeTitleBorderRight = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTopPurposeTitleBorderRight == null) {
        break missingId;
      }

      // All three children exist at this point; the cast needs the root element to be a
      // ConstraintLayout.
      return new ItemVideoTopPurposeTitleFrameBinding((ConstraintLayout) rootView,
          itemVideoTopPurposeTitle, itemVideoTopPurposeTitleBorderLeft,
          itemVideoTopPurposeTitleBorderRight);
    }
    // For example, with both borders absent the message names
    // item_video_top_purpose_title_border_left, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
