/*
 * Binds the live lecture free-ribbon layout, which has no referenced children, so the binding
 * holds only its FrameLayout root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ViewLiveLectureFreeRibbonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLiveLectureFreeRibbonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveLectureFreeRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the ribbon comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveLectureFreeRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value stays the ribbon root; an attachToParent of true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_lecture_free_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveLectureFreeRibbonBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception whose message is rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a FrameLayout or this cast throws.
    return new ViewLiveLectureFreeRibbonBinding((FrameLayout) rootView);
  }
}
