/*
 * Binds layout_category_square: a RelativeLayout root, exposed both as rootView and as baseFrame,
 * with priorityLabel and tvMain TextViews. bind casts the root to get baseFrame, then resolves
 * priorityLabel and tvMain in that order. It returns an instance only when both are found.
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

/**
 * LayoutCategorySquareBinding — квадратная ячейка категории (рамка + два TextView: priorityLabel
 * и tvMain)
 */
public final class LayoutCategorySquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final TextView priorityLabel;

  @NonNull
  public final TextView tvMain;

  private LayoutCategorySquareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull TextView priorityLabel, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.priorityLabel = priorityLabel;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching follows below. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_category_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySquareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // baseFrame is the root itself, so it is never missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.priorityLabel;
      TextView priorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (priorityLabel == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      return new LayoutCategorySquareBinding((RelativeLayout) rootView, baseFrame, priorityLabel,
          tvMain);
    }
    // For example, a layout lacking only tvMain passes the priorityLabel check and reports tvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
