/*
 * Wraps the seek_bar_view layout. It holds the RelativeLayout root and the MultiSlider found
 * beneath it, so callers reach the slider without a lookup of their own. Both inflate overloads
 * end in bind, which is the only route to the private constructor, so every instance holds a
 * slider that was actually found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider;

public final class SeekBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiSlider seekBarAudio;

  private SeekBarViewBinding(@NonNull RelativeLayout rootView, @NonNull MultiSlider seekBarAudio) {
    this.rootView = rootView;
    this.seekBarAudio = seekBarAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. Attaching happens
    // by hand below, which means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seek_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the search, so a break leaves it naming the missing view for the
    // error message.
    missingId: {
      id = R.id.seekBarAudio;
      MultiSlider seekBarAudio = (MultiSlider) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      return new SeekBarViewBinding((RelativeLayout) rootView, seekBarAudio);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
