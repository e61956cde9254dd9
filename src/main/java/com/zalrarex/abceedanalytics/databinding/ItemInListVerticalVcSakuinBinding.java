/*
 * Binds the item_in_list_vertical_vc_sakuin layout: a RelativeLayout root with header, main and
 * sub areas, an acquire button and a need-review button with their images, a divider and three
 * TextViews. inflate builds the tree from the layout and passes its root to bind. bind finds the
 * thirteen children by id in a fixed order and calls the private constructor only when every one
 * exists. A missing child raises a NullPointerException naming the first absent id, so a returned
 * binding has no null field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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

/**
 * The button containers and their image views are held separately, so callers can reach both the
 * RelativeLayout button and the ImageView inside it.
 */
public final class ItemInListVerticalVcSakuinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acquireButton;

  @NonNull
  public final ImageView acquireButtonImage;

  @NonNull
  public final LinearLayout buttonsFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final RelativeLayout headerArea;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final RelativeLayout needReviewButton;

  @NonNull
  public final ImageView needReviewButtonImage;

  @NonNull
  public final LinearLayout subArea;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemInListVerticalVcSakuinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acquireButton, @NonNull ImageView acquireButtonImage,
      @NonNull LinearLayout buttonsFrame, @NonNull View divider,
      @NonNull RelativeLayout frameText, @NonNull RelativeLayout headerArea,
      @NonNull RelativeLayout mainFrame, @NonNull RelativeLayout needReviewButton,
      @NonNull ImageView needReviewButtonImage, @NonNull LinearLayout subArea,
      @NonNull TextView tvHeader, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.acquireButton = acquireButton;
    this.acquireButtonImage = acquireButtonImage;
    this.buttonsFrame = buttonsFrame;
    this.divider = divider;
    this.frameText = frameText;
    this.headerArea = headerArea;
    this.mainFrame = mainFrame;
    this.needReviewButton = needReviewButton;
    this.needReviewButtonImage = needReviewButtonImage;
    this.subArea = subArea;
    this.tvHeader = tvHeader;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInListVerticalVcSakuinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInListVerticalVcSakuinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent provide layout params, and the next lines do
    // the attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_in_list_vertical_vc_sakuin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInListVerticalVcSakuinBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out with id set to that view. If acquire_button and
    // acquire_button_image resolve but buttonsFrame does not, the message names buttonsFrame and
    // the ten later ids are never searched.
    missingId: {
      id = R.id.acquire_button;
      RelativeLayout acquireButton = ViewBindings.findChildViewById(rootView, id);
      if (acquireButton == null) {
        break missingId;
      }

      id = R.id.acquire_button_image;
      ImageView acquireButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (acquireButtonImage == null) {
        break missingId;
      }

      // This id is written buttonsFrame, not in the underscore style of the other ids here, so the
      // layout must declare exactly that name for the lookup to succeed.
      id = R.id.buttonsFrame;
      LinearLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so its class in the layout does not matter, only its
      // id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_text;
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.header_area;
      RelativeLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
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

      id = R.id.sub_area;
      LinearLayout subArea = ViewBindings.findChildViewById(rootView, id);
      if (subArea == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      // The root is cast, not looked up, so the layout's top element has to be a RelativeLayout or
      // this line throws ClassCastException.
      return new ItemInListVerticalVcSakuinBinding((RelativeLayout) rootView, acquireButton,
          acquireButtonImage, buttonsFrame, divider, frameText, headerArea, mainFrame,
          needReviewButton, needReviewButtonImage, subArea, tvHeader, tvMain, tvSub);
    }
    // getResourceName renders the failed id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
