/*
 * Wraps the horizontal acquire layout, whose root is a RelativeLayout, in a binding that exposes
 * only that root. bind looks up no child ids; it only checks for null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutHorizontalAcquireV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutHorizontalAcquireV3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalAcquireV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalAcquireV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_acquire_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalAcquireV3Binding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check throws with
    // the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout; nothing else is validated.
    return new LayoutHorizontalAcquireV3Binding((RelativeLayout) rootView);
  }
}
