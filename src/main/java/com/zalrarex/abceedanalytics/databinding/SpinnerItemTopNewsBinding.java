/*
 * Wraps the spinner_item_top_news layout, made of a single TextView root with no child lookups.
 * All creation passes through bind, which validates the root before the private constructor keeps
 * it for getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class SpinnerItemTopNewsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemTopNewsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added manually when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.spinner_item_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTopNewsBinding bind(@NonNull View rootView) {
    // A null root produces a NullPointerException reading "rootView". A root of another type fails
    // with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemTopNewsBinding((TextView) rootView);
  }
}
