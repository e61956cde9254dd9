/*
 * Inflates or wraps the item_account_info_langtype layout, a RelativeLayout root with an ImageView
 * and a TextView. bind looks up iv_lang, then tv_left, and returns a holder only when both are
 * present. The first one missing is named in a NullPointerException.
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

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountInfoLangtypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLang;

  public final TextView tvLeft;

  /**
   * Only bind calls this constructor, so both view fields are non-null.
   */
  private ItemAccountInfoLangtypeBinding(RelativeLayout rootView,
      ImageView ivLang, TextView tvLeft) {
    this.rootView = rootView;
    this.ivLang = ivLang;
    this.tvLeft = tvLeft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAccountInfoLangtypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountInfoLangtypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only shapes the root's layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_account_info_langtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountInfoLangtypeBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemAccountInfoLangtypeBinding((RelativeLayout) rootView, ivLang, tvLeft);
    }
    // If both views are absent, the iv_lang check breaks first, so iv_lang is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
