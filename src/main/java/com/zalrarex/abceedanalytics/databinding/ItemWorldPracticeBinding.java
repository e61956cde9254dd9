/*
 * Binds the item_world_practice layout: a RelativeLayout root holding a border View, an inner
 * RelativeLayout and two TextViews, tv_top and tv_bottom. inflate creates the tree and delegates
 * to bind, which finds the border, the inner layout, tv_bottom and tv_top in that order. The
 * holder is built only when all four exist; otherwise the first absent id is reported.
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

public final class ItemWorldPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View borderRecord;

  /**
   * Separate from rootView: both are RelativeLayouts, but this one is a child found by the
   * textBaseView id.
   */
  @NonNull
  public final RelativeLayout textBaseView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private ItemWorldPracticeBinding(@NonNull RelativeLayout rootView, @NonNull View borderRecord,
      @NonNull RelativeLayout textBaseView, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.borderRecord = borderRecord;
    this.textBaseView = textBaseView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_world_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldPracticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.border_record;
      View borderRecord = ViewBindings.findChildViewById(rootView, id);
      if (borderRecord == null) {
        break missingId;
      }

      // Checked before tv_bottom and tv_top, so its absence is reported even if the text views are
      // also missing.
      id = R.id.textBaseView;
      RelativeLayout textBaseView = ViewBindings.findChildViewById(rootView, id);
      if (textBaseView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemWorldPracticeBinding((RelativeLayout) rootView, borderRecord, textBaseView,
          tvBottom, tvTop);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
