/*
 * Wraps a layout whose root is itself a TextView with no children looked up by id. The inflate
 * methods build it, and bind only null-checks and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class AudioSpeedSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private constructor that stores the root alone; callers reach the TextView through getRoot.
   */
  private AudioSpeedSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSpeedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSpeedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params and attaches only when asked. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.audio_speed_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSpeedSpinnerItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so an explicit null check on the root is the only guard.
    // It throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a TextView; anything else fails with ClassCastException.
    return new AudioSpeedSpinnerItemBinding((TextView) rootView);
  }
}
