/*
 * Wraps the fragment_speaking layout, whose root is a FrameLayout with no required children. bind
 * does no child lookups at all. It only checks for null and casts, then exposes the root both
 * through getRoot and as fragmentSpeaking.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrarex.abceedanalytics.R;

public final class FragmentSpeakingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentSpeaking;

  /**
   * rootView and fragmentSpeaking are always the same object, since bind passes one value for
   * both.
   */
  private FragmentSpeakingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSpeaking) {
    this.rootView = rootView;
    this.fragmentSpeaking = fragmentSpeaking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakingBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout fragmentSpeaking = (FrameLayout) rootView;

    return new FragmentSpeakingBinding((FrameLayout) rootView, fragmentSpeaking);
  }
}
