/*
 * Wraps a layout whose root view is itself a FragmentContainerView and gives typed access to it.
 * Both inflate overloads build the view from R.layout.fragment_subscription and pass it to bind,
 * which casts the root and stores that one object twice, as the private rootView and as the public
 * subscriptionContainer.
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

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView subscriptionContainer;

  private FragmentSubscriptionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView subscriptionContainer) {
    this.rootView = rootView;
    this.subscriptionContainer = subscriptionContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while attachToRoot stays false
    // so the inflater returns the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    FragmentContainerView subscriptionContainer = (FragmentContainerView) rootView;

    return new FragmentSubscriptionBinding((FragmentContainerView) rootView, subscriptionContainer);
  }
}
