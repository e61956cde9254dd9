/*
 * Binds the layout_percent layout, whose RelativeLayout root also serves as rlChildPercent and
 * whose one required child is the tvPercent text view. bind throws if that child is missing.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutPercentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChildPercent;

  @NonNull
  public final TextView tvPercent;

  private LayoutPercentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChildPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.rlChildPercent = rlChildPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPercentBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // The root is used directly, so no id is set before this line. The tvPercent lookup is
      // therefore the only way into the error path, and id is always assigned when it is taken.
      RelativeLayout rlChildPercent = (RelativeLayout) rootView;

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView and rlChildPercent receive the same object.
      return new LayoutPercentBinding((RelativeLayout) rootView, rlChildPercent, tvPercent);
    }
    // For example, if tvPercent is absent, the message ends with ":id/tvPercent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
