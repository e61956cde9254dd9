/*
 * Inflates or wraps the item_account_info_centertext layout, giving a LinearLayout root and a
 * single TextView found by ID. bind builds the holder only if tv_left is present under the root,
 * and otherwise throws a NullPointerException naming that ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountInfoCentertextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLeft;

  private ItemAccountInfoCentertextBinding(LinearLayout rootView,
      TextView tvLeft) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountInfoCentertextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountInfoCentertextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_info_centertext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountInfoCentertextBinding bind(View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_left;
      // Searches only the root's descendants, so an ID on the root itself does not match.
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemAccountInfoCentertextBinding((LinearLayout) rootView, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
