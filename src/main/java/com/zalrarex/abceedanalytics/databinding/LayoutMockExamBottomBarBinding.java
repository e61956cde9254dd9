/*
 * Builds a typed binding over the layout_mock_exam_bottom_bar layout, a ConstraintLayout root
 * holding two TextViews, a MultiSlider and two ImageButtons. inflate optionally adds the root to a
 * parent and then calls bind. bind resolves the five children by id and either returns the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class LayoutMockExamBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final ImageButton soundNext;

  @NonNull
  public final ImageButton soundPlay;

  @NonNull
  public final TextView soundPosition;

  private LayoutMockExamBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftLabel, @NonNull MultiSlider seekBar, @NonNull ImageButton soundNext,
      @NonNull ImageButton soundPlay, @NonNull TextView soundPosition) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.seekBar = seekBar;
    this.soundNext = soundNext;
    this.soundPlay = soundPlay;
    this.soundPosition = soundPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMockExamBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMockExamBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout params, while
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.layout_mock_exam_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMockExamBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by resource name.
    int id;
    // A break leaves id on the failed lookup. For example, with sound_play missing, left_label,
    // seekBar and sound_next resolve, id becomes R.id.sound_play, and the exception message names
    // sound_play.
    missingId: {
      id = R.id.left_label;
      TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // This is the same R.id.seekBar field that LayoutMediaControlBinding uses for its
      // MultiSlider, so both layouts share one id value.
      MultiSlider seekBar = (MultiSlider) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sound_next;
      ImageButton soundNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (soundNext == null) {
        break missingId;
      }

      id = R.id.sound_play;
      ImageButton soundPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (soundPlay == null) {
        break missingId;
      }

      id = R.id.sound_position;
      TextView soundPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soundPosition == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new LayoutMockExamBottomBarBinding((ConstraintLayout) rootView, leftLabel, seekBar,
          soundNext, soundPlay, soundPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
