/*
 * Binds a layout whose root is itself a media3 PlayerView, so there are no children to find and no
 * missing-ID failure. inflate builds the view from
 * R.layout.fragment_simple_movie_full_screen_dialog and hands it to bind, which only checks for
 * null and casts.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSimpleMovieFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView moviePlayer;

  private FragmentSimpleMovieFullScreenDialogBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView moviePlayer) {
    this.rootView = rootView;
    this.moviePlayer = moviePlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMovieFullScreenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMovieFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_movie_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMovieFullScreenDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields; here it fails with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // moviePlayer is the root itself, so this field and getRoot return the same PlayerView; a root
    // of any other type throws ClassCastException here.
    PlayerView moviePlayer = (PlayerView) rootView;

    return new FragmentSimpleMovieFullScreenDialogBinding((PlayerView) rootView, moviePlayer);
  }
}
