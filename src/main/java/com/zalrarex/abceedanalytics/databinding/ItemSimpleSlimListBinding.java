/*
 * Binds item_simple_slim_list, a RelativeLayout root, also exposed as baseView, with one TextView
 * named text. It has the same shape as ItemSimpleListBinding but is tied to its own layout
 * resource, so changes to one layout do not affect the other binding.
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

public final class ItemSimpleSlimListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView text;

  private ItemSimpleSlimListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView text) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSlimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSlimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root, which bind searches; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_simple_slim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSlimListBinding bind(@NonNull View rootView) {
    RelativeLayout baseView = (RelativeLayout) rootView;
    // There is only one required child, so the check is inline. On failure, getResourceName turns
    // R.id.text into its full resource name for the message.
    int id = R.id.text;
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSimpleSlimListBinding((RelativeLayout) rootView, baseView, text);
  }
}
