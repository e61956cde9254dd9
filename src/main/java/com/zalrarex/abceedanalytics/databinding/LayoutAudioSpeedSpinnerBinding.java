/*
 * Wraps layout_audio_speed_spinner, a FrameLayout root holding one Spinner, so callers reach the
 * Spinner without their own lookup. bind checks that single child directly, without a labeled
 * block, and throws NullPointerException naming speed_spinner if it is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutAudioSpeedSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner speedSpinner;

  private LayoutAudioSpeedSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner speedSpinner) {
    this.rootView = rootView;
    this.speedSpinner = speedSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSpeedSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSpeedSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_audio_speed_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSpeedSpinnerBinding bind(@NonNull View rootView) {
    // With one child there is a single id to report, so R.id.speed_spinner is passed directly
    // rather than tracked in a variable.
    Spinner speedSpinner = ViewBindings.findChildViewById(rootView, R.id.speed_spinner);
    if (speedSpinner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.speed_spinner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs only after the Spinner was found.
    return new LayoutAudioSpeedSpinnerBinding((FrameLayout) rootView, speedSpinner);
  }
}
