/*
 * Binds the speed rate choice item layout, a FrameLayout root with one required AppCompatTextView
 * under speed_rate. Inflation passes the root to bind, which returns the binding or throws a
 * NullPointerException naming speed_rate.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutSpeedRateChoiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under speed_rate must be an AppCompatTextView or a subclass of it for bind's cast to
   * pass.
   */
  @NonNull
  public final AppCompatTextView speedRate;

  private LayoutSpeedRateChoiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView speedRate) {
    this.rootView = rootView;
    this.speedRate = speedRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedRateChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedRateChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it, so the view passed to bind is
    // the FrameLayout root itself.
    View root = inflater.inflate(R.layout.layout_speed_rate_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedRateChoiceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.speed_rate;
      AppCompatTextView speedRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (speedRate == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException.
      return new LayoutSpeedRateChoiceItemBinding((FrameLayout) rootView, speedRate);
    }
    // Only speed_rate is ever tried, so this names it every time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
