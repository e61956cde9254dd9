/*
 * Binds the speed_choose_layout layout to typed fields: two border views, a NumberPicker, the done
 * and cancel views and their containers. Callers either inflate through the overloads or hand an
 * already inflated root to bind. bind is the single path to the private constructor, so a binding
 * exists only when every required view was found. Otherwise it throws NullPointerException naming
 * the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class SpeedChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private SpeedChooseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View borderBottom,
      @NonNull View borderTop, @NonNull NumberPicker numberPicker, @NonNull RelativeLayout rlDone,
      @NonNull RelativeLayout rlSpeed, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.numberPicker = numberPicker;
    this.rlDone = rlDone;
    this.rlSpeed = rlSpeed;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done explicitly
    // afterwards. Passing attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.speed_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id naming the first missing view.
    // Lookups run in field order: if both borderBottom and tvDone are absent, the message names
    // borderBottom.
    missingId: {
      id = R.id.borderBottom;
      // findChildViewById searches the root's descendants through its children, not the root
      // itself.
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.borderTop;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.rlDone;
      RelativeLayout rlDone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      // rlSpeed is the root view itself, so it needs no lookup and can never be the missing view.
      // It and the first constructor argument are the same object.
      RelativeLayout rlSpeed = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new SpeedChooseLayoutBinding((RelativeLayout) rootView, borderBottom, borderTop,
          numberPicker, rlDone, rlSpeed, tvCancel, tvDone);
    }
    // The numeric id is converted to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
