/*
 * Inflates or wraps the item_account_info_header layout and exposes its RelativeLayout root and
 * one header TextView. bind resolves header_text beneath the root and builds the holder only when
 * it exists. Otherwise getResourceName turns the ID into a name for the NullPointerException
 * message.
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

public final class ItemAccountInfoHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView headerText;

  private ItemAccountInfoHeaderBinding(RelativeLayout rootView,
      TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAccountInfoHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountInfoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the view is added by hand, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.item_account_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountInfoHeaderBinding bind(View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAccountInfoHeaderBinding((RelativeLayout) rootView, headerText);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
