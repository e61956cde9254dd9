/*
 * Binds the item_account_info_single_text layout, whose FrameLayout root is exposed twice, as
 * getRoot() and as itemAccountInfoSingleText, along with one TextView, nameLbl. Inflating goes
 * through bind, which checks the root type first and then looks up nameLbl.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountInfoSingleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root view.
   */
  @NonNull
  public final FrameLayout itemAccountInfoSingleText;

  @NonNull
  public final TextView nameLbl;

  private ItemAccountInfoSingleTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemAccountInfoSingleText, @NonNull TextView nameLbl) {
    this.rootView = rootView;
    this.itemAccountInfoSingleText = itemAccountInfoSingleText;
    this.nameLbl = nameLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only gives layout
    // params; attaching follows, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_info_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoSingleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before nameLbl is searched.
      FrameLayout itemAccountInfoSingleText = (FrameLayout) rootView;

      id = R.id.nameLbl;
      // findChildViewById returns null when no view under rootView has this id, which leads to the
      // error below.
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      return new ItemAccountInfoSingleTextBinding((FrameLayout) rootView, itemAccountInfoSingleText,
          nameLbl);
    }
    // Builds the message from id, here the nameLbl id, in the form package:id/nameLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
