/*
 * Wraps the fragment_rich_audio_bar layout: a RelativeLayout root, current and total duration
 * TextViews, a ConstraintLayout seek area, a View named line, and the app's MultiSlider. Both
 * inflate overloads pass the tree to bind. bind checks five children by id and throws on the first
 * one absent. The root also fills fragmentRichAudioBar, so that field and getRoot return the same
 * object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class FragmentRichAudioBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDurationAudio;

  /**
   * The same object as rootView, set in bind by a cast and never by a lookup.
   */
  @NonNull
  public final RelativeLayout fragmentRichAudioBar;

  @NonNull
  public final ConstraintLayout layoutSeek;

  @NonNull
  public final View line;

  /**
   * The app's own MultiSlider class. If the layout declares another class under seekBarAudio, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiSlider seekBarAudio;

  @NonNull
  public final TextView totalDurationAudio;

  private FragmentRichAudioBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDurationAudio, @NonNull RelativeLayout fragmentRichAudioBar,
      @NonNull ConstraintLayout layoutSeek, @NonNull View line, @NonNull MultiSlider seekBarAudio,
      @NonNull TextView totalDurationAudio) {
    this.rootView = rootView;
    this.currentDurationAudio = currentDurationAudio;
    this.fragmentRichAudioBar = fragmentRichAudioBar;
    this.layoutSeek = layoutSeek;
    this.line = line;
    this.seekBarAudio = seekBarAudio;
    this.totalDurationAudio = totalDurationAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_rich_audio_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in field order, with fragmentRichAudioBar taken from rootView between the first
   * and second. On any null, id names that view and the constructor is skipped.
   */
  @NonNull
  public static FragmentRichAudioBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.currentDurationAudio;
      TextView currentDurationAudio = ViewBindings.findChildViewById(rootView, id);
      if (currentDurationAudio == null) {
        break missingId;
      }

      // This cast runs after only currentDurationAudio has been checked. A root that is not a
      // RelativeLayout fails here with ClassCastException before the other four ids are searched.
      RelativeLayout fragmentRichAudioBar = (RelativeLayout) rootView;

      id = R.id.layoutSeek;
      ConstraintLayout layoutSeek = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.totalDurationAudio;
      TextView totalDurationAudio = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationAudio == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is passed twice, as the root and as
      // fragmentRichAudioBar.
      return new FragmentRichAudioBarBinding((RelativeLayout) rootView, currentDurationAudio,
          fragmentRichAudioBar, layoutSeek, line, seekBarAudio, totalDurationAudio);
    }
    // Resolves the id that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
