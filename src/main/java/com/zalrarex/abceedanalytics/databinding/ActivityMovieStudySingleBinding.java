/*
 * Wraps the inflated activity_movie_study_single layout, whose root is a FrameLayout with no child
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view that already
 * exists.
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

public final class ActivityMovieStudySingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout movieStudySingleActivity;

  private ActivityMovieStudySingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout movieStudySingleActivity) {
    this.rootView = rootView;
    this.movieStudySingleActivity = movieStudySingleActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieStudySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieStudySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and the inflater never attaches
    // the root; the addView below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_study_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieStudySingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and movieStudySingleActivity are the same object, and the cast throws
    // ClassCastException if the view is not a FrameLayout.
    FrameLayout movieStudySingleActivity = (FrameLayout) rootView;

    return new ActivityMovieStudySingleBinding((FrameLayout) rootView, movieStudySingleActivity);
  }
}
