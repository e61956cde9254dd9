/*
 * Wraps the audio layout used in content explanations: a play/pause ImageButton, a speed
 * FrameLayout and Spinner, a seek FrameLayout, a MultiSlider and a plain View with ID line, all
 * under a ConstraintLayout root. That root is also exposed as layoutContentsExplanationAudio. Both
 * inflate overloads end in bind, which resolves the children by ID in a fixed order and only then
 * constructs the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class LayoutContentsExplanationAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonPlayPause;

  @NonNull
  public final FrameLayout frameSpeed;

  @NonNull
  public final ConstraintLayout layoutContentsExplanationAudio;

  @NonNull
  public final FrameLayout layoutSeek;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MultiSlider seekBarAudio;

  @NonNull
  public final Spinner spinnerSpeed;

  private LayoutContentsExplanationAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonPlayPause, @NonNull FrameLayout frameSpeed,
      @NonNull ConstraintLayout layoutContentsExplanationAudio, @NonNull FrameLayout layoutSeek,
      @NonNull View line, @NonNull MultiSlider seekBarAudio, @NonNull Spinner spinnerSpeed) {
    this.rootView = rootView;
    this.buttonPlayPause = buttonPlayPause;
    this.frameSpeed = frameSpeed;
    this.layoutContentsExplanationAudio = layoutContentsExplanationAudio;
    this.layoutSeek = layoutSeek;
    this.line = line;
    this.seekBarAudio = seekBarAudio;
    this.spinnerSpeed = spinnerSpeed;
  }

  @NonNull
  public static LayoutContentsExplanationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentsExplanationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root; with attachToRoot false, the parent only provides
    // layout params. A true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_contents_explanation_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentsExplanationAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is buttonPlayPause, frame_speed, layout_seek, line, seekBarAudio,
    // spinner_speed; the first one missing ends the search, and its ID is reported.
    missingId: {
      id = R.id.buttonPlayPause;
      ImageButton buttonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      id = R.id.frame_speed;
      FrameLayout frameSpeed = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeed == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot trigger the missing-view
      // error; it fails only with ClassCastException if the root is not a ConstraintLayout. Its
      // position between the lookups does not change which ID is reported.
      ConstraintLayout layoutContentsExplanationAudio = (ConstraintLayout) rootView;

      id = R.id.layout_seek;
      FrameLayout layoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeek == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.seekBarAudio;
      MultiSlider seekBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.spinner_speed;
      Spinner spinnerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeed == null) {
        break missingId;
      }

      return new LayoutContentsExplanationAudioBinding((ConstraintLayout) rootView, buttonPlayPause,
          frameSpeed, layoutContentsExplanationAudio, layoutSeek, line, seekBarAudio, spinnerSpeed);
    }
    // Example: if only spinner_speed is absent, the five earlier lookups pass, id ends as the
    // spinner ID, and its resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
