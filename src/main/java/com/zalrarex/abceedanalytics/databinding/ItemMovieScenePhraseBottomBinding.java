/*
 * Binds the phrase-bottom layout, a FrameLayout root holding one MaterialButton. bind looks up
 * that single button inside a labeled block. If the button is absent, the block is left and a
 * NullPointerException names its id; otherwise the root is cast and the binding is built.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMovieScenePhraseBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton movieScenePlayNextBtn;

  private ItemMovieScenePhraseBottomBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton movieScenePlayNextBtn) {
    this.rootView = rootView;
    this.movieScenePlayNextBtn = movieScenePlayNextBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieScenePhraseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieScenePhraseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, and a non-null parent only supplies layout
    // params; attaching needs attachToParent true with that parent present.
    View root = inflater.inflate(R.layout.item_movie_scene_phrase_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieScenePhraseBottomBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.movie_scene_play_next_btn;
      MaterialButton movieScenePlayNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieScenePlayNextBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the button has been
      // found.
      return new ItemMovieScenePhraseBottomBinding((FrameLayout) rootView, movieScenePlayNextBtn);
    }
    // Only one lookup precedes this, so id is always movie_scene_play_next_btn when the exception
    // is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
