/*
 * Binds the item_study_top_my_word_edit layout, whose RelativeLayout root contains frames, three
 * button containers with their images, a divider and two text views. bind walks fourteen child IDs
 * in a fixed order; the first one it cannot find ends the walk, and its name goes into a
 * NullPointerException. When every child is found, the private constructor stores the views in
 * final fields, giving callers a complete, non-null set of references. The inflate overloads only
 * produce the root view and then delegate to bind, so bind decides whether a binding can exist at
 * all.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemStudyTopMyWordEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acquireButton;

  @NonNull
  public final ImageView acquireButtonImage;

  /**
   * Same object as rootView, taken from the root itself, because the child lookups search only
   * below the root.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final LinearLayout buttonsFrame;

  /**
   * Plain View, so whatever view carries the divider ID is accepted regardless of its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout editCheckButton;

  @NonNull
  public final ImageView editCheckButtonImage;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout marginBottom;

  @NonNull
  public final RelativeLayout needReviewButton;

  @NonNull
  public final ImageView needReviewButtonImage;

  @NonNull
  public final RelativeLayout statusFrame;

  @NonNull
  public final RelativeLayout subFrame;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * Parameters are positional; reordering them requires the same change in the constructor call at
   * the end of bind.
   */
  private ItemStudyTopMyWordEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acquireButton, @NonNull ImageView acquireButtonImage,
      @NonNull RelativeLayout baseFrame, @NonNull LinearLayout buttonsFrame, @NonNull View divider,
      @NonNull RelativeLayout editCheckButton, @NonNull ImageView editCheckButtonImage,
      @NonNull RelativeLayout mainFrame, @NonNull RelativeLayout marginBottom,
      @NonNull RelativeLayout needReviewButton, @NonNull ImageView needReviewButtonImage,
      @NonNull RelativeLayout statusFrame, @NonNull RelativeLayout subFrame,
      @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.acquireButton = acquireButton;
    this.acquireButtonImage = acquireButtonImage;
    this.baseFrame = baseFrame;
    this.buttonsFrame = buttonsFrame;
    this.divider = divider;
    this.editCheckButton = editCheckButton;
    this.editCheckButtonImage = editCheckButtonImage;
    this.mainFrame = mainFrame;
    this.marginBottom = marginBottom;
    this.needReviewButton = needReviewButton;
    this.needReviewButtonImage = needReviewButtonImage;
    this.statusFrame = statusFrame;
    this.subFrame = subFrame;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTopMyWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTopMyWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent only supplies layout
    // params; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_top_my_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTopMyWordEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.acquire_button;
      // Each lookup's target type also acts as a class check: a view with this ID that is not a
      // RelativeLayout throws ClassCastException, while a missing ID gives null and breaks out.
      RelativeLayout acquireButton = ViewBindings.findChildViewById(rootView, id);
      if (acquireButton == null) {
        break missingId;
      }

      id = R.id.acquire_button_image;
      ImageView acquireButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (acquireButtonImage == null) {
        break missingId;
      }

      // The root cast follows the two acquire-button lookups, so a missing acquire_button or
      // acquire_button_image is reported before a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.buttons_frame;
      LinearLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      // Its target is plain View, so this lookup fails only when the ID is absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_check_button;
      RelativeLayout editCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButton == null) {
        break missingId;
      }

      id = R.id.edit_check_button_image;
      ImageView editCheckButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (editCheckButtonImage == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.margin_bottom;
      RelativeLayout marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.need_review_button;
      RelativeLayout needReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (needReviewButton == null) {
        break missingId;
      }

      id = R.id.need_review_button_image;
      ImageView needReviewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (needReviewButtonImage == null) {
        break missingId;
      }

      id = R.id.status_frame;
      RelativeLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.sub_frame;
      RelativeLayout subFrame = ViewBindings.findChildViewById(rootView, id);
      if (subFrame == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // All fourteen child lookups succeeded. The first argument and baseFrame are the same root
      // object.
      return new ItemStudyTopMyWordEditBinding((RelativeLayout) rootView, acquireButton,
          acquireButtonImage, baseFrame, buttonsFrame, divider, editCheckButton,
          editCheckButtonImage, mainFrame, marginBottom, needReviewButton, needReviewButtonImage,
          statusFrame, subFrame, tvMain, tvSub);
    }
    // id still holds the ID that failed: if everything up to divider is found but
    // edit_check_button is not, the message names edit_check_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
