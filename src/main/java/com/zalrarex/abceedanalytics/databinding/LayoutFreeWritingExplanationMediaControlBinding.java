/*
 * Binds the free-writing explanation media-control layout, a LinearLayout root holding a play
 * ImageButton, a MultiSlider and an AppCompatButton, into typed final fields. Both inflate
 * overloads create the view and end in bind, and bind can also take a root inflated elsewhere.
 * bind looks up each required child by id and throws if any is absent, so a returned binding never
 * holds a null view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class LayoutFreeWritingExplanationMediaControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutFreeWritingExplanationMediaControl;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final AppCompatButton speedRateBtn;

  private LayoutFreeWritingExplanationMediaControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFreeWritingExplanationMediaControl,
      @NonNull ImageButton playBtn, @NonNull MultiSlider seekBar,
      @NonNull AppCompatButton speedRateBtn) {
    this.rootView = rootView;
    this.layoutFreeWritingExplanationMediaControl = layoutFreeWritingExplanationMediaControl;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.speedRateBtn = speedRateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeWritingExplanationMediaControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeWritingExplanationMediaControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: the parent, if given, only
    // supplies layout params, and the view is added by hand below so bind receives this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_free_writing_explanation_media_control, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeWritingExplanationMediaControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout layoutFreeWritingExplanationMediaControl = (LinearLayout) rootView;

      id = R.id.playBtn;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      ImageButton playBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MultiSlider seekBar = (MultiSlider) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedRateBtn;
      AppCompatButton speedRateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (speedRateBtn == null) {
        break missingId;
      }

      return new LayoutFreeWritingExplanationMediaControlBinding((LinearLayout) rootView,
          layoutFreeWritingExplanationMediaControl, playBtn, seekBar, speedRateBtn);
    }
    // id still holds the last id tried, so a layout missing both seekBar and speedRateBtn gets a
    // message naming seekBar, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
