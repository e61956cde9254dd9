/*
 * Binds the exo_movie_study_control_fullscreen_view layout, a ConstraintLayout control overlay for
 * a media3 player. It holds play/pause, rewind and fast-forward buttons, a speed-rate button, a
 * fullscreen button, a DefaultTimeBar, and position and duration labels. Both inflate overloads
 * end in bind, which resolves twelve children by ID in a fixed order and aborts on the first
 * missing one. A returned binding therefore never holds a null view. The root is exposed both
 * through getRoot and as exoMovieStudyControlFullscreenView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.zalrarex.abceedanalytics.R;

public final class ExoMovieStudyControlFullscreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout here. bind's cast fails with ClassCastException if the view carrying this ID
   * in the layout is a different class.
   */
  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final Button exoFfwdWithAmount;

  @NonNull
  public final AppCompatImageButton exoFullscreenBtn;

  /**
   * The same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout exoMovieStudyControlFullscreenView;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final Button exoRewWithAmount;

  @NonNull
  public final AppCompatButton exoSpeedRateBtn;

  @NonNull
  public final LinearLayout exoTime;

  private ExoMovieStudyControlFullscreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoBottomBar, @NonNull LinearLayout exoCenterControls,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull Button exoFfwdWithAmount, @NonNull AppCompatImageButton exoFullscreenBtn,
      @NonNull ConstraintLayout exoMovieStudyControlFullscreenView,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull Button exoRewWithAmount,
      @NonNull AppCompatButton exoSpeedRateBtn, @NonNull LinearLayout exoTime) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoFullscreenBtn = exoFullscreenBtn;
    this.exoMovieStudyControlFullscreenView = exoMovieStudyControlFullscreenView;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSpeedRateBtn = exoSpeedRateBtn;
    this.exoTime = exoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoMovieStudyControlFullscreenViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoMovieStudyControlFullscreenViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so layout params resolve, but never attached by the inflater itself;
    // the explicit addView handles attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_movie_study_control_fullscreen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoMovieStudyControlFullscreenViewBinding bind(@NonNull View rootView) {
    // id is set inside every lookup call. When a break exits the labelled block, it identifies the
    // first child not found, and the shared error path below reads it.
    int id;
    missingId: {
      // Lookups search rootView's descendants. Order matters only for which missing ID gets
      // reported when several are absent.
      FrameLayout exoBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_bottom_bar);
      if (exoBottomBar == null) {
        break missingId;
      }

      LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_center_controls);
      if (exoCenterControls == null) {
        break missingId;
      }

      // No cast, so any view type under this ID satisfies the check; only absence fails.
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id = R.id.exo_controls_background);
      if (exoControlsBackground == null) {
        break missingId;
      }

      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      Button exoFfwdWithAmount = (Button) ViewBindings.findChildViewById(rootView, id = R.id.exo_ffwd_with_amount);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      AppCompatImageButton exoFullscreenBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id = R.id.exo_fullscreen_btn);
      if (exoFullscreenBtn == null) {
        break missingId;
      }

      // The root alias needs no lookup and cannot fail. id keeps R.id.exo_fullscreen_btn until the
      // play/pause lookup replaces it.
      ConstraintLayout exoMovieStudyControlFullscreenView = (ConstraintLayout) rootView;

      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id = R.id.exo_play_pause);
      if (exoPlayPause == null) {
        break missingId;
      }

      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id = R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      Button exoRewWithAmount = (Button) ViewBindings.findChildViewById(rootView, id = R.id.exo_rew_with_amount);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      AppCompatButton exoSpeedRateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id = R.id.exo_speed_rate_btn);
      if (exoSpeedRateBtn == null) {
        break missingId;
      }

      LinearLayout exoTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_time);
      if (exoTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast twice, and both
      // casts yield the same object.
      return new ExoMovieStudyControlFullscreenViewBinding((ConstraintLayout) rootView,
          exoBottomBar, exoCenterControls, exoControlsBackground, exoDuration, exoFfwdWithAmount,
          exoFullscreenBtn, exoMovieStudyControlFullscreenView, exoPlayPause, exoPosition,
          exoProgress, exoRewWithAmount, exoSpeedRateBtn, exoTime);
    }
    // Example: if every child up to exo_progress is found but exo_rew_with_amount is absent, id
    // holds R.id.exo_rew_with_amount, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
