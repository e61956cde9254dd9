/*
 * Wraps a layout whose root is itself the only bound view, a ShapeableImageView, and exposes it
 * both through getRoot and through onboardingSimpleMessageImage. inflate creates the view and
 * passes it to bind. bind performs no id lookups, so it fails only on a null root or a root of
 * another type.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutOnboardingSimpleImageContentBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView onboardingSimpleMessageImage;

  private LayoutOnboardingSimpleImageContentBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView onboardingSimpleMessageImage) {
    this.rootView = rootView;
    this.onboardingSimpleMessageImage = onboardingSimpleMessageImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingSimpleImageContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingSimpleImageContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboarding_simple_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingSimpleImageContentBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image and the root are one object; a root that is not a ShapeableImageView throws
    // ClassCastException here.
    ShapeableImageView onboardingSimpleMessageImage = (ShapeableImageView) rootView;

    return new LayoutOnboardingSimpleImageContentBinding((ShapeableImageView) rootView,
        onboardingSimpleMessageImage);
  }
}
