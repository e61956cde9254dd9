/*
 * Wraps the item_full_screen_movie_speed_rate layout, whose root is itself a single
 * AppCompatTextView. The binding therefore holds no child fields, and bind only checks and casts
 * the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrarex.abceedanalytics.R;

public final class ItemFullScreenMovieSpeedRateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemFullScreenMovieSpeedRateBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenMovieSpeedRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenMovieSpeedRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the text view itself is returned. addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_screen_movie_speed_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenMovieSpeedRateBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root an NPE naming rootView, since there is no lookup that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    return new ItemFullScreenMovieSpeedRateBinding((AppCompatTextView) rootView);
  }
}
