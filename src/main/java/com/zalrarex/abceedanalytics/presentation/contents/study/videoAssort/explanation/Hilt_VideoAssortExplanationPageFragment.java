/*
 * Attaches a fragment to Hilt in the same way as for the explanation fragment, but casts its
 * component to VideoAssortExplanationPageFragment_GeneratedInjector. The attach callbacks build
 * one context wrapper and then inject once. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater around it so inflated views can reach this fragment's
 * component. The component manager is created on first demand and shared by every later call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoAssortExplanationPageFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoAssortExplanationPageFragment() {
  }

  Hilt_VideoAssortExplanationPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The manager is volatile and the lock is taken only while it is null. Re-checking inside the
   * lock means concurrent first calls still produce exactly one manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
            public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both the wrapper and the fix flag are read from the first context seen and then kept.
      // componentContext is never cleared.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs from inside onAttach(Context) when the host has an activity. It throws
    // IllegalStateException when a prior attach wrapped an activity other than this one.
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled, this yields null. With the fix disabled, it yields the
    // wrapper from a previous attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps a clone, so the inflater supplied by the host keeps its own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to Hilt's DefaultViewModelFactories rather than
    // returning it directly.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is flipped first, so later attaches skip injection. A component that does not
      // implement the page injector makes the cast throw ClassCastException.
      injected = true;
      ((VideoAssortExplanationPageFragment_GeneratedInjector) generatedComponent()).injectVideoAssortExplanationPageFragment(UnsafeCasts.<VideoAssortExplanationPageFragment>unsafeCast(this));
    }
  }
}
