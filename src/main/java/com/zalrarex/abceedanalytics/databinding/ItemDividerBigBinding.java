/*
 * Wraps the item_divider_big layout, which exposes no child views, so the binding holds only its
 * root. inflate builds and optionally attaches the view, and bind wraps it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

/** @noinspection NullableProblems*/
public final class ItemDividerBigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static ItemDividerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sets layout params; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_divider_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  private ItemDividerBigBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemDividerBigBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDividerBigBinding(rootView);
  }
}
