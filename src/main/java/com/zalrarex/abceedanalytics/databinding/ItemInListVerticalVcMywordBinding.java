/*
 * Binds the item_in_list_vertical_vc_myword layout, a RelativeLayout root holding six
 * RelativeLayout frames, a divider view and title and subtitle TextViews. The inflate overloads
 * create the view tree and delegate to bind. bind looks up each child by id in a fixed sequence
 * and constructs the binding only after all eight are found. A missing view ends binding with a
 * NullPointerException naming the first id that failed, so every field of a returned binding is
 * non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemInListVerticalVcMywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsFrame;

  @NonNull
  public final RelativeLayout deleteFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout editCheckArea;

  @NonNull
  public final RelativeLayout editFrame;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final TextView tvItemSubtitle;

  @NonNull
  public final TextView tvItemTitle;

  private ItemInListVerticalVcMywordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsFrame, @NonNull RelativeLayout deleteFrame,
      @NonNull View divider, @NonNull RelativeLayout editCheckArea,
      @NonNull RelativeLayout editFrame, @NonNull RelativeLayout frameText,
      @NonNull TextView tvItemSubtitle, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.buttonsFrame = buttonsFrame;
    this.deleteFrame = deleteFrame;
    this.divider = divider;
    this.editCheckArea = editCheckArea;
    this.editFrame = editFrame;
    this.frameText = frameText;
    this.tvItemSubtitle = tvItemSubtitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInListVerticalVcMywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container and the root is not attached; the
    // caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInListVerticalVcMywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the attach follows below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_in_list_vertical_vc_myword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInListVerticalVcMywordBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out on null with id naming the failed view. If buttons_frame and
    // delete_frame are present but divider is not, the exception names divider and the five later
    // ids are skipped.
    missingId: {
      id = R.id.buttons_frame;
      RelativeLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      id = R.id.delete_frame;
      RelativeLayout deleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (deleteFrame == null) {
        break missingId;
      }

      // divider is typed as plain View, so any view class carrying this id satisfies the lookup,
      // unlike the typed lookups around it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_check_area;
      RelativeLayout editCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (editCheckArea == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      RelativeLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.frame_text;
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.tv_item_subtitle;
      TextView tvItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout, or
      // ClassCastException is thrown here.
      return new ItemInListVerticalVcMywordBinding((RelativeLayout) rootView, buttonsFrame,
          deleteFrame, divider, editCheckArea, editFrame, frameText, tvItemSubtitle, tvItemTitle);
    }
    // Only reached through a break; id is the first missing view, and getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
