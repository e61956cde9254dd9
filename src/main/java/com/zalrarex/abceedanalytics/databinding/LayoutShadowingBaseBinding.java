/*
 * Binds the shadowing base layout: thirteen child views of RelativeLayout, ImageView and TextView
 * type under a RelativeLayout root. inflate builds the tree, and bind resolves each child by ID
 * before the private constructor stores them all in final fields. A missing child stops bind at
 * the first gap in its lookup order with a NullPointerException that names that ID, so no partly
 * filled binding is ever returned.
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

public final class LayoutShadowingBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView border;

  @NonNull
  public final RelativeLayout bottomBaseView;

  @NonNull
  public final RelativeLayout centerImageBase;

  @NonNull
  public final ImageView centerMic;

  @NonNull
  public final ImageView centerOval;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final RelativeLayout leftArrowBase;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rightArrowBase;

  @NonNull
  public final TextView rightText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private LayoutShadowingBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView border,
      @NonNull RelativeLayout bottomBaseView, @NonNull RelativeLayout centerImageBase,
      @NonNull ImageView centerMic, @NonNull ImageView centerOval, @NonNull ImageView leftArrow,
      @NonNull RelativeLayout leftArrowBase, @NonNull TextView leftText,
      @NonNull TextView repeatText, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rightArrowBase, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.border = border;
    this.bottomBaseView = bottomBaseView;
    this.centerImageBase = centerImageBase;
    this.centerMic = centerMic;
    this.centerOval = centerOval;
    this.leftArrow = leftArrow;
    this.leftArrowBase = leftArrowBase;
    this.leftText = leftText;
    this.repeatText = repeatText;
    this.rightArrow = rightArrow;
    this.rightArrowBase = rightArrowBase;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadowingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadowingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. Attaching happens
    // in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shadowing_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadowingBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Thirteen lookups run in the order below. id is reassigned before each one, so a break leaves
    // the ID of the view that failed, and when several are absent only the earliest is reported.
    missingId: {
      id = R.id.baseView;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomBaseView;
      RelativeLayout bottomBaseView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBaseView == null) {
        break missingId;
      }

      id = R.id.centerImageBase;
      RelativeLayout centerImageBase = ViewBindings.findChildViewById(rootView, id);
      if (centerImageBase == null) {
        break missingId;
      }

      id = R.id.centerMic;
      ImageView centerMic = ViewBindings.findChildViewById(rootView, id);
      if (centerMic == null) {
        break missingId;
      }

      id = R.id.centerOval;
      ImageView centerOval = ViewBindings.findChildViewById(rootView, id);
      if (centerOval == null) {
        break missingId;
      }

      // Some IDs here are snake_case (left_arrow, left_text, repeat_text, right_arrow, right_text)
      // while their fields are camelCase. The layout must declare exactly these IDs, or bind
      // throws.
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.leftArrowBase;
      RelativeLayout leftArrowBase = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBase == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      // Assignment to the declared ImageView type casts the result, so a view with this ID but an
      // unrelated class throws ClassCastException here rather than counting as missing.
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrowBase;
      RelativeLayout rightArrowBase = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBase == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed. Any other root
      // class throws ClassCastException at this point.
      return new LayoutShadowingBaseBinding((RelativeLayout) rootView, baseView, border,
          bottomBaseView, centerImageBase, centerMic, centerOval, leftArrow, leftArrowBase,
          leftText, repeatText, rightArrow, rightArrowBase, rightText);
    }
    // Builds the message from the resource name of the last ID tried, which is the first one found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
