/*
 * Wraps a layout whose root is a FragmentContainerView and which binds no other views, so bind
 * performs no id lookups and only checks and casts the root.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentVideoAssortResultBaseBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentVideoAssortResultBase;

  private FragmentVideoAssortResultBaseBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentVideoAssortResultBase) {
    this.rootView = rootView;
    this.fragmentVideoAssortResultBase = fragmentVideoAssortResultBase;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAssortResultBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAssortResultBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the container itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_assort_result_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAssortResultBaseBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast, which
    // throws ClassCastException for a root of any other class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The one root fills both the private root and this field, so getRoot and
    // fragmentVideoAssortResultBase give the same view.
    FragmentContainerView fragmentVideoAssortResultBase = (FragmentContainerView) rootView;

    return new FragmentVideoAssortResultBaseBinding((FragmentContainerView) rootView,
        fragmentVideoAssortResultBase);
  }
}
