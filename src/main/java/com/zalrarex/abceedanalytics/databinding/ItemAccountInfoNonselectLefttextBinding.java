/*
 * Holds the two TextViews, tvLeft and tvRight, of the item_account_info_nonselect_lefttext layout
 * under a RelativeLayout root. Either inflate method inflates the layout and hands the root to
 * bind, which finds both children in a fixed order and fails on the first one missing.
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

public final class ItemAccountInfoNonselectLefttextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemAccountInfoNonselectLefttextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoNonselectLefttextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root has no parent layout params and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoNonselectLefttextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the next line adds the view only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_account_info_nonselect_lefttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoNonselectLefttextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvLeft then tvRight; if both are missing only tvLeft is named, because the block
    // is left at the first miss.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // RelativeLayout.
      return new ItemAccountInfoNonselectLefttextBinding((RelativeLayout) rootView, tvLeft,
          tvRight);
    }
    // The message names whichever id was assigned last before the break, as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
