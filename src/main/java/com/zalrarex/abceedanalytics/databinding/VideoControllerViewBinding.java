/*
 * Binds the video controller layout: the RelativeLayout root is also exposed as baseFrame, and ten
 * further controls (buttons, labels and containers) are looked up by id under it. inflate builds
 * the tree and delegates to bind. bind checks each control in a fixed order and throws naming the
 * first one that is absent, so a binding only exists when every field is non-null. Callers read
 * the controls straight from the public final fields.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class VideoControllerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView centerButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout currentTimeLabels;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView rightLabel;

  private VideoControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull RelativeLayout bottomView,
      @NonNull ImageView centerButton, @NonNull ImageView closeButton,
      @NonNull RelativeLayout currentTimeLabels, @NonNull ImageView downButton,
      @NonNull ImageView fullscreenButton, @NonNull ImageView leftButton,
      @NonNull TextView leftLabel, @NonNull ImageView rightButton, @NonNull TextView rightLabel) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.bottomView = bottomView;
    this.centerButton = centerButton;
    this.closeButton = closeButton;
    this.currentTimeLabels = currentTimeLabels;
    this.downButton = downButton;
    this.fullscreenButton = fullscreenButton;
    this.leftButton = leftButton;
    this.leftLabel = leftLabel;
    this.rightButton = rightButton;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.video_controller_view, parent, false);
    // An attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if all the children exist.
    RelativeLayout baseFrame = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups run top to bottom in the same order as the fields; each stores its id in id
    // before searching, so a break always leaves the failing id behind.
    missingId: {
      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.centerButton;
      ImageView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentTimeLabels;
      RelativeLayout currentTimeLabels = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLabels == null) {
        break missingId;
      }

      id = R.id.downButton;
      ImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as baseFrame.
      return new VideoControllerViewBinding((RelativeLayout) rootView, baseFrame, bottomView,
          centerButton, closeButton, currentTimeLabels, downButton, fullscreenButton, leftButton,
          leftLabel, rightButton, rightLabel);
    }
    // Example: if only leftLabel is missing, the first seven lookups pass, id is R.id.leftLabel,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
