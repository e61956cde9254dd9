/*
 * Gives typed references to the item_dict_detail_powered_by layout: a RelativeLayout root, also
 * exposed as baseView, with one header text view. The inflate overloads build the layout and pass
 * it to bind. bind checks for that single child before building the holder.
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

public final class ItemDictDetailPoweredByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final TextView tvHeader;

  private ItemDictDetailPoweredByBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDictDetailPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater create matching LayoutParams; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  public static ItemDictDetailPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dict_detail_powered_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting first means a root of the wrong type fails with ClassCastException before the tvHeader
   * check.
   */
  public static ItemDictDetailPoweredByBinding bind(@NonNull View rootView) {
    RelativeLayout baseView = (RelativeLayout) rootView;

    int id = R.id.tvHeader;
    // Searches below rootView for tvHeader; a view with that ID that is not a TextView fails at
    // the cast.
    TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries tvHeader's full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both rootView and baseView end up as the same object.
    return new ItemDictDetailPoweredByBinding((RelativeLayout) rootView, baseView, tvHeader);
  }
}
