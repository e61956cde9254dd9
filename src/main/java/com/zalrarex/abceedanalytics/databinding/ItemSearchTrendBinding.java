/*
 * Binds item_search_trend, a RelativeLayout root with a single TextView, tv_trend. inflate builds
 * the view and delegates to bind. bind returns a binding only if tv_trend is found and otherwise
 * throws NullPointerException naming that id.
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

public final class ItemSearchTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTrend;

  /**
   * Private; bind is the only creator, so tvTrend always refers to a view that was found.
   */
  private ItemSearchTrendBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_trend, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTrendBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label just routes the failure to the shared throw below.
    missingId: {
      id = R.id.tv_trend;
      TextView tvTrend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      return new ItemSearchTrendBinding((RelativeLayout) rootView, tvTrend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
