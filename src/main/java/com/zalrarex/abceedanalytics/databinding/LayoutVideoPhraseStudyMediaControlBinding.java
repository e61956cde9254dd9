/*
 * Binds the layout_video_phrase_study_media_control layout, whose LinearLayout root holds a
 * play-pause ImageButton and a speed-rate Button. Both are found by ID in bind after either
 * inflate overload creates the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutVideoPhraseStudyMediaControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final Button speedRateBtn;

  private LayoutVideoPhraseStudyMediaControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton playPauseBtn, @NonNull Button speedRateBtn) {
    this.rootView = rootView;
    this.playPauseBtn = playPauseBtn;
    this.speedRateBtn = speedRateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPhraseStudyMediaControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPhraseStudyMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, which bind casts to
    // LinearLayout. The root is added to parent afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_phrase_study_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPhraseStudyMediaControlBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // play_pause_btn is looked up first, so if both buttons are absent the error names it. If only
    // speed_rate_btn is absent, id holds that ID when the block is left.
    missingId: {
      id = R.id.play_pause_btn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.speed_rate_btn;
      Button speedRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedRateBtn == null) {
        break missingId;
      }

      return new LayoutVideoPhraseStudyMediaControlBinding((LinearLayout) rootView, playPauseBtn,
          speedRateBtn);
    }
    // The message appends the full resource name of the stored id rather than a raw integer, so
    // the failing view can be located in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
