/*
 * Wraps the fragment_audio_recognition2_shwdowing layout, whose root is a LinearLayoutCompat. No
 * child has a field here, so the binding exposes only the root, through getRoot. bind does no
 * child lookups and fails only on a null root or a root of another class.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAudioRecognition2ShwdowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentAudioRecognition2ShwdowingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecognition2ShwdowingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecognition2ShwdowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_audio_recognition2_shwdowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecognition2ShwdowingBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws a NullPointerException with the
    // message rootView, because the annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    return new FragmentAudioRecognition2ShwdowingBinding((LinearLayoutCompat) rootView);
  }
}
