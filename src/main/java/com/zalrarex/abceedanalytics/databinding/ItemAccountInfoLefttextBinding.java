/*
 * Inflates or wraps the item_account_info_lefttext layout, a RelativeLayout root holding left and
 * right TextViews. The inflate overloads pass the inflated root to bind, which resolves tv_left,
 * then tv_right, and builds the holder only when both exist.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountInfoLefttextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemAccountInfoLefttextBinding(RelativeLayout rootView,
      TextView tvLeft, TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAccountInfoLefttextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountInfoLefttextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below on request; passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_account_info_lefttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountInfoLefttextBinding bind(View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAccountInfoLefttextBinding((RelativeLayout) rootView, tvLeft, tvRight);
    }
    // With tv_left present and tv_right absent, id holds R.id.tv_right here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
