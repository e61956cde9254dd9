/*
 * Binds the item_account_switch layout: a RelativeLayout root, also exposed as baseView, holding
 * frameRadioButton, frameText, ivRadio, a plain View listTopBorder and the TextViews tvMain and
 * tvSub. Inflate methods inflate without attaching, optionally add the root to a parent, then call
 * bind, which casts the root first and then finds six children in a fixed order. A child lookup
 * that fails stops bind and throws an error naming that child's id.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind sets both from the root it is given.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final FrameLayout frameRadioButton;

  @NonNull
  public final RelativeLayout frameText;

  @NonNull
  public final ImageView ivRadio;

  /**
   * Typed as plain View, so any view class carrying the list_top_border id is accepted.
   */
  @NonNull
  public final View listTopBorder;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private ItemAccountSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull FrameLayout frameRadioButton,
      @NonNull RelativeLayout frameText, @NonNull ImageView ivRadio,
      @NonNull View listTopBorder, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.frameRadioButton = frameRadioButton;
    this.frameText = frameText;
    this.ivRadio = ivRadio;
    this.listTopBorder = listTopBorder;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the addView below does
    // it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
    // Cast before the labeled block and before any lookup, so a root that is not a RelativeLayout
    // throws ClassCastException before any child is searched.
    RelativeLayout baseView = (RelativeLayout) rootView;
    int id;
    // Lookups run frameRadioButton, frameText, ivRadio, list_top_border, tvMain, tvSub; the first
    // one not found breaks out with id still set to it.
    missingId: {
      id = R.id.frameRadioButton;
      FrameLayout frameRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (frameRadioButton == null) {
        break missingId;
      }

      id = R.id.frameText;
      RelativeLayout frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      // The id uses the underscore name list_top_border while the field is listTopBorder.
      id = R.id.list_top_border;
      View listTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (listTopBorder == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // rootView is cast again here; the cast above has already confirmed its type.
      return new ItemAccountSwitchBinding((RelativeLayout) rootView, baseView, frameRadioButton,
          frameText, ivRadio, listTopBorder, tvMain, tvSub);
    }
    // Resolves the failing id to a name such as package:id/tvSub for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
