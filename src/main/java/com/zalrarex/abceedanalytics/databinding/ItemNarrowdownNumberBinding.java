/*
 * Holds typed references to the views of the item_narrowdown_number layout: a RelativeLayout root
 * with left and right buttons and their images, a center frame with main and unit texts, a number
 * frame and a main text view. Both inflate overloads build the layout and pass its root to bind,
 * and callers with an already inflated root call bind directly. bind looks up each child by id in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws, naming
 * the first missing id.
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

public final class ItemNarrowdownNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * changes to baseView affect the whole item.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final RelativeLayout centerFrame;

  @NonNull
  public final TextView centerMainText;

  @NonNull
  public final TextView centerUnitText;

  @NonNull
  public final RelativeLayout leftButton;

  @NonNull
  public final ImageView leftImgView;

  @NonNull
  public final LinearLayout numberFrame;

  @NonNull
  public final RelativeLayout rightButton;

  @NonNull
  public final ImageView rightImgView;

  @NonNull
  public final TextView tvMain;

  private ItemNarrowdownNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull RelativeLayout centerFrame,
      @NonNull TextView centerMainText, @NonNull TextView centerUnitText,
      @NonNull RelativeLayout leftButton, @NonNull ImageView leftImgView,
      @NonNull LinearLayout numberFrame, @NonNull RelativeLayout rightButton,
      @NonNull ImageView rightImgView, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.centerFrame = centerFrame;
    this.centerMainText = centerMainText;
    this.centerUnitText = centerUnitText;
    this.leftButton = leftButton;
    this.leftImgView = leftImgView;
    this.numberFrame = numberFrame;
    this.rightButton = rightButton;
    this.rightImgView = rightImgView;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // layout attributes set on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned View is
    // the layout root, not the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_narrowdown_number, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed; the
    // return inside the block skips the throw below.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child
      // lookup runs.
      RelativeLayout baseView = (RelativeLayout) rootView;

      id = R.id.center_frame;
      RelativeLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.center_main_text;
      TextView centerMainText = ViewBindings.findChildViewById(rootView, id);
      if (centerMainText == null) {
        break missingId;
      }

      id = R.id.center_unit_text;
      TextView centerUnitText = ViewBindings.findChildViewById(rootView, id);
      if (centerUnitText == null) {
        break missingId;
      }

      id = R.id.left_button;
      RelativeLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_img_view;
      ImageView leftImgView = ViewBindings.findChildViewById(rootView, id);
      if (leftImgView == null) {
        break missingId;
      }

      id = R.id.number_frame;
      LinearLayout numberFrame = ViewBindings.findChildViewById(rootView, id);
      if (numberFrame == null) {
        break missingId;
      }

      id = R.id.right_button;
      RelativeLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_img_view;
      ImageView rightImgView = ViewBindings.findChildViewById(rootView, id);
      if (rightImgView == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new ItemNarrowdownNumberBinding((RelativeLayout) rootView, baseView, centerFrame,
          centerMainText, centerUnitText, leftButton, leftImgView, numberFrame, rightButton,
          rightImgView, tvMain);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, a layout lacking only tv_main passes eight lookups and reports tv_main; when
    // several are missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
