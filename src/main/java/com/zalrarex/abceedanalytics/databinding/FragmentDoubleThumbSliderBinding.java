/*
 * Binds the double thumb slider layout, whose root FrameLayout is exposed both by getRoot and as
 * fragmentDoubleThumbSlider. It also binds three bar image views and a FlexboxLayout named thumbs.
 * bind looks up the left, center and right bars and the thumbs container by ID in a fixed order.
 * The root field is taken from the root without any lookup. The first child not found triggers a
 * NullPointerException naming its ID, so no returned binding contains a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentDoubleThumbSliderBinding implements ViewBinding {
  /**
   * Same object as fragmentDoubleThumbSlider.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView barCenter;

  @NonNull
  public final AppCompatImageView barLeft;

  @NonNull
  public final AppCompatImageView barRight;

  @NonNull
  public final FrameLayout fragmentDoubleThumbSlider;

  @NonNull
  public final FlexboxLayout thumbs;

  private FragmentDoubleThumbSliderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView barCenter, @NonNull AppCompatImageView barLeft,
      @NonNull AppCompatImageView barRight, @NonNull FrameLayout fragmentDoubleThumbSlider,
      @NonNull FlexboxLayout thumbs) {
    this.rootView = rootView;
    this.barCenter = barCenter;
    this.barLeft = barLeft;
    this.barRight = barRight;
    this.fragmentDoubleThumbSlider = fragmentDoubleThumbSlider;
    this.thumbs = thumbs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleThumbSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleThumbSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching follows, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_double_thumb_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleThumbSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the ID of that view.
    int id;
    missingId: {
      // The bars are looked up center, then left, then right. With several bars absent, the center
      // bar's ID is the one reported.
      id = R.id.bar_center;
      AppCompatImageView barCenter = ViewBindings.findChildViewById(rootView, id);
      if (barCenter == null) {
        break missingId;
      }

      id = R.id.bar_left;
      AppCompatImageView barLeft = ViewBindings.findChildViewById(rootView, id);
      if (barLeft == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageView barRight = ViewBindings.findChildViewById(rootView, id);
      if (barRight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id keeps R.id.bar_right here, and the next
      // lookup overwrites it.
      FrameLayout fragmentDoubleThumbSlider = (FrameLayout) rootView;

      id = R.id.thumbs;
      FlexboxLayout thumbs = ViewBindings.findChildViewById(rootView, id);
      if (thumbs == null) {
        break missingId;
      }

      // Both this cast and the earlier one require the layout root to be a FrameLayout; otherwise
      // a ClassCastException is thrown before any binding is built.
      return new FragmentDoubleThumbSliderBinding((FrameLayout) rootView, barCenter, barLeft,
          barRight, fragmentDoubleThumbSlider, thumbs);
    }
    // Example: if thumbs is missing but all three bars exist, id equals R.id.thumbs, and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
