/*
 * Inflates or wraps the item_account_edit_langtype layout, a RelativeLayout root with two
 * ImageViews and a left TextView. Each inflate path ends in bind, which looks up iv_lang, iv_radio
 * and tv_left in that order and builds the holder only if all are found. The first absent one is
 * reported by resource name in a NullPointerException.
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

public final class ItemAccountEditLangtypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivLang;

  public final ImageView ivRadio;

  public final TextView tvLeft;

  /**
   * Private; reached only from bind, after every view has passed its null check.
   */
  private ItemAccountEditLangtypeBinding(RelativeLayout rootView,
      ImageView ivLang, ImageView ivRadio, TextView tvLeft) {
    this.rootView = rootView;
    this.ivLang = ivLang;
    this.ivRadio = ivRadio;
    this.tvLeft = tvLeft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAccountEditLangtypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountEditLangtypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_edit_langtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountEditLangtypeBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type.
      return new ItemAccountEditLangtypeBinding((RelativeLayout) rootView, ivLang, ivRadio, tvLeft);
    }
    // For example, if iv_radio is absent, id still holds R.id.iv_radio here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
