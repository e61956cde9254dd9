/*
 * Binds the item_account_notification layout: a LinearLayout root, also exposed as
 * itemAccountNotification, holding a Material SwitchMaterial named checkbox and a TextView tvLeft.
 * The inflate methods inflate without attaching, optionally add the root to a parent, and pass it
 * to bind, which resolves each view or throws naming the first id not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemAccountNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial checkbox;

  /**
   * Refers to the same LinearLayout as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout itemAccountNotification;

  @NonNull
  public final TextView tvLeft;

  private ItemAccountNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial checkbox, @NonNull LinearLayout itemAccountNotification,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemAccountNotification = itemAccountNotification;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next line does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_account_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkbox is looked up before the root is cast, so a missing checkbox is reported as a
      // missing view even when the root is not a LinearLayout.
      id = R.id.checkbox;
      // The generic return is cast to SwitchMaterial on assignment, so a view with this id of
      // another type throws ClassCastException.
      SwitchMaterial checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout; reached only after
      // checkbox was found.
      LinearLayout itemAccountNotification = (LinearLayout) rootView;

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemAccountNotificationBinding((LinearLayout) rootView, checkbox,
          itemAccountNotification, tvLeft);
    }
    // id holds the last id tried, so the message names checkbox or tvLeft, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
