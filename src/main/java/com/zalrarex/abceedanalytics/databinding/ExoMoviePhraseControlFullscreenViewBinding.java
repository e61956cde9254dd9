/*
 * Wraps the ConstraintLayout root of the exo_movie_phrase_control_fullscreen_view layout. With no
 * child fields to resolve, bind only rejects null and casts, and both inflate overloads funnel
 * into it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ExoMoviePhraseControlFullscreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ExoMoviePhraseControlFullscreenViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoMoviePhraseControlFullscreenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoMoviePhraseControlFullscreenViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached here; the explicit addView below
    // attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_movie_phrase_control_fullscreen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoMoviePhraseControlFullscreenViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, casting null would
    // succeed and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ExoMoviePhraseControlFullscreenViewBinding((ConstraintLayout) rootView);
  }
}
