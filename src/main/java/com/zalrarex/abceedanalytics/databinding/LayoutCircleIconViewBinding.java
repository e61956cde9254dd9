/*
 * Wraps a layout whose root is a single ShapeableImageView, so the binding holds that view twice:
 * as the private root and as the public layoutTeacherIconView. bind needs no child lookups.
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

public final class LayoutCircleIconViewBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView layoutTeacherIconView;

  private LayoutCircleIconViewBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView layoutTeacherIconView) {
    this.rootView = rootView;
    this.layoutTeacherIconView = layoutTeacherIconView;
  }

  @NonNull
  public static LayoutCircleIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circle_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleIconViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null root into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, cast; a root of another type throws ClassCastException here
    // rather than a missing-view error.
    ShapeableImageView layoutTeacherIconView = (ShapeableImageView) rootView;

    return new LayoutCircleIconViewBinding((ShapeableImageView) rootView, layoutTeacherIconView);
  }
}
