/*
 * Binds the item_add_default layout, a RelativeLayout root holding a RelativeLayout addButton and
 * a TextView addText. The inflate methods inflate without attaching, optionally add the root to a
 * parent and call bind, which finds addButton and then addText or throws naming the first one
 * missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAddDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addButton;

  @NonNull
  public final TextView addText;

  /**
   * Private; bind is the only way to build an instance, after both lookups succeed.
   */
  private ItemAddDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addButton, @NonNull TextView addText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addText = addText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller gets an unattached root and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it when attachToParent is true, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_add_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addButton is searched first, so if both views are missing the error names addButton.
      id = R.id.addButton;
      RelativeLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemAddDefaultBinding((RelativeLayout) rootView, addButton, addText);
    }
    // Converts the failing id to a name like package:id/addText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
