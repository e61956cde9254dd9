/*
 * Binds the result layout, whose ConstraintLayout root is also exposed as movieSimplePhraseResult.
 * The fields cover a bottom frame and line, an indicator area with a LinearProgressIndicator,
 * counter and title, a medal, medal background and medal light image views, a medal FrameLayout,
 * and a MaterialButton. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind casts the root, then resolves eleven children in a fixed order and throws
 * on the first one missing. A binding therefore exists only when all twelve view fields are
 * non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentMovieSimplePhraseResultBinding implements ViewBinding {
  /**
   * Same object as movieSimplePhraseResult; this copy is private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root itself, because findChildViewById searches only
   * beneath the root and would never match the root view.
   */
  @NonNull
  public final ConstraintLayout movieSimplePhraseResult;

  @NonNull
  public final ConstraintLayout movieSimplePhraseResultBottomFrame;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View movieSimplePhraseResultBottomLine;

  @NonNull
  public final ConstraintLayout movieSimplePhraseResultIndicatorAre;

  @NonNull
  public final LinearProgressIndicator movieSimplePhraseResultIndicatorBar;

  @NonNull
  public final TextView movieSimplePhraseResultIndicatorCounter;

  @NonNull
  public final TextView movieSimplePhraseResultIndicatorTitle;

  @NonNull
  public final AppCompatImageView movieSimplePhraseResultMedal;

  @NonNull
  public final ShapeableImageView movieSimplePhraseResultMedalBackground;

  @NonNull
  public final FrameLayout movieSimplePhraseResultMedalFrame;

  @NonNull
  public final ShapeableImageView movieSimplePhraseResultMedalLight;

  @NonNull
  public final MaterialButton movieSimplePhraseResultNextBtn;

  /**
   * Private; bind is its only caller. bind passes the root twice, once as rootView and once as
   * movieSimplePhraseResult.
   */
  private FragmentMovieSimplePhraseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieSimplePhraseResult,
      @NonNull ConstraintLayout movieSimplePhraseResultBottomFrame,
      @NonNull View movieSimplePhraseResultBottomLine,
      @NonNull ConstraintLayout movieSimplePhraseResultIndicatorAre,
      @NonNull LinearProgressIndicator movieSimplePhraseResultIndicatorBar,
      @NonNull TextView movieSimplePhraseResultIndicatorCounter,
      @NonNull TextView movieSimplePhraseResultIndicatorTitle,
      @NonNull AppCompatImageView movieSimplePhraseResultMedal,
      @NonNull ShapeableImageView movieSimplePhraseResultMedalBackground,
      @NonNull FrameLayout movieSimplePhraseResultMedalFrame,
      @NonNull ShapeableImageView movieSimplePhraseResultMedalLight,
      @NonNull MaterialButton movieSimplePhraseResultNextBtn) {
    this.rootView = rootView;
    this.movieSimplePhraseResult = movieSimplePhraseResult;
    this.movieSimplePhraseResultBottomFrame = movieSimplePhraseResultBottomFrame;
    this.movieSimplePhraseResultBottomLine = movieSimplePhraseResultBottomLine;
    this.movieSimplePhraseResultIndicatorAre = movieSimplePhraseResultIndicatorAre;
    this.movieSimplePhraseResultIndicatorBar = movieSimplePhraseResultIndicatorBar;
    this.movieSimplePhraseResultIndicatorCounter = movieSimplePhraseResultIndicatorCounter;
    this.movieSimplePhraseResultIndicatorTitle = movieSimplePhraseResultIndicatorTitle;
    this.movieSimplePhraseResultMedal = movieSimplePhraseResultMedal;
    this.movieSimplePhraseResultMedalBackground = movieSimplePhraseResultMedalBackground;
    this.movieSimplePhraseResultMedalFrame = movieSimplePhraseResultMedalFrame;
    this.movieSimplePhraseResultMedalLight = movieSimplePhraseResultMedalLight;
    this.movieSimplePhraseResultNextBtn = movieSimplePhraseResultNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieSimplePhraseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSimplePhraseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it. attachToRoot
    // stays false and attachment is done by addView instead, so the returned view is the layout
    // root bind expects.
    View root = inflater.inflate(R.layout.fragment_movie_simple_phrase_result, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding, or throws a NullPointerException naming the first absent id in lookup
   * order. For example, if both the medal and the next button are missing, only
   * movie_simple_phrase_result_medal is named.
   */
  @NonNull
  public static FragmentMovieSimplePhraseResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is not yet assigned when the cast below runs. This still compiles because no break can be
    // reached until the first lookup sets id.
    missingId: {
      // A root of another type throws ClassCastException here, before any lookup takes place.
      ConstraintLayout movieSimplePhraseResult = (ConstraintLayout) rootView;

      id = R.id.movie_simple_phrase_result_bottom_frame;
      ConstraintLayout movieSimplePhraseResultBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultBottomFrame == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_bottom_line;
      View movieSimplePhraseResultBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultBottomLine == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_indicator_are;
      ConstraintLayout movieSimplePhraseResultIndicatorAre = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultIndicatorAre == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_indicator_bar;
      LinearProgressIndicator movieSimplePhraseResultIndicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultIndicatorBar == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_indicator_counter;
      TextView movieSimplePhraseResultIndicatorCounter = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultIndicatorCounter == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_indicator_title;
      TextView movieSimplePhraseResultIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_medal;
      AppCompatImageView movieSimplePhraseResultMedal = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultMedal == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_medal_background;
      ShapeableImageView movieSimplePhraseResultMedalBackground = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultMedalBackground == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_medal_frame;
      FrameLayout movieSimplePhraseResultMedalFrame = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultMedalFrame == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_medal_light;
      ShapeableImageView movieSimplePhraseResultMedalLight = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultMedalLight == null) {
        break missingId;
      }

      id = R.id.movie_simple_phrase_result_next_btn;
      MaterialButton movieSimplePhraseResultNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (movieSimplePhraseResultNextBtn == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point, so every constructor argument is
      // non-null.
      return new FragmentMovieSimplePhraseResultBinding((ConstraintLayout) rootView,
          movieSimplePhraseResult, movieSimplePhraseResultBottomFrame,
          movieSimplePhraseResultBottomLine, movieSimplePhraseResultIndicatorAre,
          movieSimplePhraseResultIndicatorBar, movieSimplePhraseResultIndicatorCounter,
          movieSimplePhraseResultIndicatorTitle, movieSimplePhraseResultMedal,
          movieSimplePhraseResultMedalBackground, movieSimplePhraseResultMedalFrame,
          movieSimplePhraseResultMedalLight, movieSimplePhraseResultNextBtn);
    }
    // Reached only through a break, with id holding the failed lookup. If only the last lookup
    // fails, the message ends with :id/movie_simple_phrase_result_next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
