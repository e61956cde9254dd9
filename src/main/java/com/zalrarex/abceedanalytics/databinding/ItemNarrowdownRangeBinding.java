/*
 * Binds the item_narrowdown_range layout, whose LinearLayout root holds a MultiSlider and two text
 * views, to final typed fields. inflate builds the layout and hands its root to bind. bind casts
 * the root, looks up the slider and both texts by id, and throws with the resource name of the
 * first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class ItemNarrowdownRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout itemNarrowdownRange;

  /**
   * The view with id seekBar must be a MultiSlider; any other type fails with ClassCastException
   * when findChildViewById's result is assigned.
   */
  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemNarrowdownRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemNarrowdownRange, @NonNull MultiSlider seekBar,
      @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.itemNarrowdownRange = itemNarrowdownRange;
    this.seekBar = seekBar;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.item_narrowdown_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownRangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root fails before the id lookups.
      LinearLayout itemNarrowdownRange = (LinearLayout) rootView;

      id = R.id.seekBar;
      MultiSlider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemNarrowdownRangeBinding((LinearLayout) rootView, itemNarrowdownRange, seekBar,
          tvMain, tvSub);
    }
    // If both tv_main and tv_sub are missing, only tv_main is reported because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
