/*
 * Wraps layout_auto_transition_banner, whose root is itself the ViewPager2, so no child lookup is
 * needed. bind only checks rootView for null and casts it, so getRoot and
 * autoTransitionBannerPager return the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAutoTransitionBannerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 autoTransitionBannerPager;

  private LayoutAutoTransitionBannerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 autoTransitionBannerPager) {
    this.rootView = rootView;
    this.autoTransitionBannerPager = autoTransitionBannerPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoTransitionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoTransitionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the ViewPager2 itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.layout_auto_transition_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoTransitionBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewPager2.
    ViewPager2 autoTransitionBannerPager = (ViewPager2) rootView;

    return new LayoutAutoTransitionBannerBinding((ViewPager2) rootView,
        autoTransitionBannerPager);
  }
}
