/*
 * Holds typed references to the two children of the item_recording_button_extend layout, an
 * AppCompatImageView and a plain View, under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves both children by id and either
 * builds the holder or throws an exception naming the missing id. The root is exposed only through
 * getRoot, not as a field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemRecordingButtonExtendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemRecordingButtonExtendBtn;

  /**
   * This is typed only as View, so any view class carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View itemRecordingButtonExtendPulse;

  private ItemRecordingButtonExtendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemRecordingButtonExtendBtn,
      @NonNull View itemRecordingButtonExtendPulse) {
    this.rootView = rootView;
    this.itemRecordingButtonExtendBtn = itemRecordingButtonExtendBtn;
    this.itemRecordingButtonExtendPulse = itemRecordingButtonExtendPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingButtonExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingButtonExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build matching layout params, with attachment
    // off. When attachToParent is true, the view is added to parent below, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.item_recording_button_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingButtonExtendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The button is looked up before the pulse view, and id is updated before each lookup. If the
    // button is missing, the error names item_recording_button_extend_btn, and the pulse view is
    // not searched.
    missingId: {
      id = R.id.item_recording_button_extend_btn;
      AppCompatImageView itemRecordingButtonExtendBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordingButtonExtendBtn == null) {
        break missingId;
      }

      id = R.id.item_recording_button_extend_pulse;
      View itemRecordingButtonExtendPulse = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordingButtonExtendPulse == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemRecordingButtonExtendBinding((ConstraintLayout) rootView,
          itemRecordingButtonExtendBtn, itemRecordingButtonExtendPulse);
    }
    // Only a break gets here. It turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
