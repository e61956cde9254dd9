/*
 * Binds the exo_movie_phrase_default_control_view layout: a ConstraintLayout with player controls,
 * namely a bottom bar, a background view, position and duration labels, a media3 DefaultTimeBar, a
 * time container, a fullscreen button and a title label. inflate builds the view tree and hands it
 * to bind. bind resolves eight children by ID in a fixed order and stops at the first absent one.
 * The root is exposed twice, through getRoot and as exoMoviePhraseDefaultControlView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.zalrarex.abceedanalytics.R;

public final class ExoMoviePhraseDefaultControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoFullscreenBtn;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout exoMoviePhraseDefaultControlView;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final AppCompatTextView exoTitleLbl;

  private ExoMoviePhraseDefaultControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exoBottomBar, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull AppCompatImageButton exoFullscreenBtn,
      @NonNull ConstraintLayout exoMoviePhraseDefaultControlView, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout exoTime,
      @NonNull AppCompatTextView exoTitleLbl) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFullscreenBtn = exoFullscreenBtn;
    this.exoMoviePhraseDefaultControlView = exoMoviePhraseDefaultControlView;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTime = exoTime;
    this.exoTitleLbl = exoTitleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoMoviePhraseDefaultControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoMoviePhraseDefaultControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params resolve without attaching it; attachment
    // follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_movie_phrase_default_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoMoviePhraseDefaultControlViewBinding bind(@NonNull View rootView) {
    // Each lookup assigns id inline, so when a break leaves the block, id names the first child
    // that was not found. Every path into the error code passes at least one such assignment, so
    // id is always set when read.
    int id;
    missingId: {
      // A ClassCastException, which is not caught, replaces the missing-view error if a view with
      // this ID exists but is of another type.
      ConstraintLayout exoBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_bottom_bar);
      if (exoBottomBar == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view type under this ID is accepted.
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id = R.id.exo_controls_background);
      if (exoControlsBackground == null) {
        break missingId;
      }

      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      AppCompatImageButton exoFullscreenBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id = R.id.exo_fullscreen_btn);
      if (exoFullscreenBtn == null) {
        break missingId;
      }

      // No lookup and no break here. id still holds R.id.exo_fullscreen_btn, but the next lookup
      // overwrites it before any later failure can read it.
      ConstraintLayout exoMoviePhraseDefaultControlView = (ConstraintLayout) rootView;

      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id = R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      LinearLayout exoTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_time);
      if (exoTime == null) {
        break missingId;
      }

      AppCompatTextView exoTitleLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_title_lbl);
      if (exoTitleLbl == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is passed twice, once as rootView
      // and once as the alias field.
      return new ExoMoviePhraseDefaultControlViewBinding((ConstraintLayout) rootView, exoBottomBar,
          exoControlsBackground, exoDuration, exoFullscreenBtn, exoMoviePhraseDefaultControlView,
          exoPosition, exoProgress, exoTime, exoTitleLbl);
    }
    // Example: if every child through exo_progress is found but exo_time is absent, id holds
    // R.id.exo_time and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
