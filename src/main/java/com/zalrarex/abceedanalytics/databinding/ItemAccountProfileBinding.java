/*
 * Binds the item_account_profile layout, a RelativeLayout root with an ImageView arrow and three
 * TextViews, nameIcon, tvLeft and tvRight. Inflation funnels into bind, which searches for the
 * four children in that order and builds the binding only when all four are found.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAccountProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView nameIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ItemAccountProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView nameIcon, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.nameIcon = nameIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; layout params from a parent are not applied and the caller
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the next step adds the view when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountProfileBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: arrow, nameIcon, tvLeft, tvRight. If, say, nameIcon and tvRight are both
    // missing, the error names nameIcon, since the block is left at the first miss.
    missingId: {
      id = R.id.arrow;
      // The value is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      TextView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAccountProfileBinding((RelativeLayout) rootView, arrow, nameIcon, tvLeft,
          tvRight);
    }
    // Converts the failing id to its resource name, for example package:id/nameIcon, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
