/*
 * Binds the exo_movie_study_control_view layout, a ConstraintLayout player overlay. It carries
 * play/pause, rewind, fast-forward, speed-rate, fullscreen and close buttons, a media3
 * DefaultTimeBar, and position and duration labels. Callers inflate the layout or hand in an
 * existing root. Either way bind resolves thirteen children by ID in a fixed order and returns a
 * binding only if all are present. Otherwise it throws naming the first absent ID. The root
 * appears both as getRoot and as the field exoMovieStudyControlView.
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

public final class ExoMovieStudyControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  /**
   * Holds the close button found under R.id.exo_close_btn. Like the other button fields, it is
   * cast to AppCompatImageButton and fails with ClassCastException on a type mismatch.
   */
  @NonNull
  public final AppCompatImageButton exoCloseBtn;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final Button exoFfwdWithAmount;

  @NonNull
  public final AppCompatImageButton exoFullscreenBtn;

  /**
   * The same object as rootView; bind assigns it from the root directly, so no ID is checked for
   * it.
   */
  @NonNull
  public final ConstraintLayout exoMovieStudyControlView;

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

  private ExoMovieStudyControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoBottomBar, @NonNull LinearLayout exoCenterControls,
      @NonNull AppCompatImageButton exoCloseBtn, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull Button exoFfwdWithAmount,
      @NonNull AppCompatImageButton exoFullscreenBtn,
      @NonNull ConstraintLayout exoMovieStudyControlView, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull Button exoRewWithAmount, @NonNull AppCompatButton exoSpeedRateBtn,
      @NonNull LinearLayout exoTime) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoCloseBtn = exoCloseBtn;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoFullscreenBtn = exoFullscreenBtn;
    this.exoMovieStudyControlView = exoMovieStudyControlView;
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
  public static ExoMovieStudyControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoMovieStudyControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the root stays detached. attachToParent then decides
    // whether addView runs, and a true value with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.exo_movie_study_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoMovieStudyControlViewBinding bind(@NonNull View rootView) {
    // Assigned inside each findChildViewById call, so after any break it names the child whose
    // lookup returned null. The first lookup always runs, so id is set before the error path can
    // read it.
    int id;
    missingId: {
      FrameLayout exoBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_bottom_bar);
      if (exoBottomBar == null) {
        break missingId;
      }

      LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.exo_center_controls);
      if (exoCenterControls == null) {
        break missingId;
      }

      // A null here jumps straight to the error path, and the remaining lookups are skipped.
      AppCompatImageButton exoCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id = R.id.exo_close_btn);
      if (exoCloseBtn == null) {
        break missingId;
      }

      // Left uncast, so this check only demands that some view carries the ID, whatever its class.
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

      // No lookup, so no break is possible here. id still holds R.id.exo_fullscreen_btn until the
      // play/pause lookup reassigns it.
      ConstraintLayout exoMovieStudyControlView = (ConstraintLayout) rootView;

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

      // Reached only after all thirteen lookups succeed, so every field of the new binding is
      // non-null.
      return new ExoMovieStudyControlViewBinding((ConstraintLayout) rootView, exoBottomBar,
          exoCenterControls, exoCloseBtn, exoControlsBackground, exoDuration, exoFfwdWithAmount,
          exoFullscreenBtn, exoMovieStudyControlView, exoPlayPause, exoPosition, exoProgress,
          exoRewWithAmount, exoSpeedRateBtn, exoTime);
    }
    // Example: with exo_close_btn absent but exo_bottom_bar and exo_center_controls present, the
    // third lookup breaks with id set to R.id.exo_close_btn. The message then carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
