/*
 * Gives typed references to the item_dict_detail_meaning layout: a RelativeLayout root, also
 * exposed as baseView, a DictSquareView and three text views for a header, a meaning and a space.
 * The inflate overloads build that tree and pass it to bind. bind finds the four children in a
 * fixed order before creating the holder.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictSquareView;

public final class ItemDictDetailMeaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  /**
   * A custom view class; the view inflated under this ID must be a DictSquareView or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final DictSquareView squareView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvSpace;

  private ItemDictDetailMeaningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull DictSquareView squareView,
      @NonNull TextView tvHeader, @NonNull TextView tvMeaning, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.squareView = squareView;
    this.tvHeader = tvHeader;
    this.tvMeaning = tvMeaning;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDictDetailMeaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater apply the root's layout_ attributes; passing true for attachToParent
   * with a null parent throws NullPointerException.
   */
  public static ItemDictDetailMeaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dict_detail_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root needs no lookup, so only four IDs can be reported: squareView, tvHeader, tvMeaning
   * and tvSpace, checked in that order.
   */
  public static ItemDictDetailMeaningBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
      // The root view doubles as the base view.
      RelativeLayout baseView = (RelativeLayout) rootView;

      // First recorded ID; from here on id always holds the view being searched for when a break
      // happens.
      id = R.id.squareView;
      DictSquareView squareView = (DictSquareView) ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      // Even though tvSpace is named like a spacer, it is required and typed as TextView, so it
      // must exist with that class.
      id = R.id.tvSpace;
      TextView tvSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is of a different
      // type.
      return new ItemDictDetailMeaningBinding((RelativeLayout) rootView, baseView, squareView,
          tvHeader, tvMeaning, tvSpace);
    }
    // Example: with squareView and tvHeader present but tvMeaning absent, the message names
    // tvMeaning and tvSpace is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
