/*
 * Base fragment that injects VideoAssortResultBaseFragment once it is attached, using a lazily
 * created FragmentComponentManager. Each onAttach overload first builds a ContextWrapper around
 * the host context, then calls inject, which runs at most once. getContext and onGetLayoutInflater
 * both return wrapped contexts, so callers and inflated views reach the fragment's component
 * rather than the raw activity context. The fragment must not be retained across activities,
 * because attaching to a different activity fails a state check.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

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

public abstract class Hilt_VideoAssortResultBaseFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Built once, on first attach or first getContext call, and then reused. getContext returns this
   * wrapper in place of super.getContext().
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is built. When true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix = false;

  Hilt_VideoAssortResultBaseFragment() {
  }

  Hilt_VideoAssortResultBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Once the wrapper exists, later calls leave both it and the flag unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, the new activity must be the one it wraps. Re-attaching to a
    // different activity throws IllegalStateException with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check. It only builds the wrapper if needed and then
    // injects.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the cloned inflater with FragmentComponentManager.createContextWrapper's context instead of the
    // inflater the superclass returned.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, getContext then
    // returns null instead of the old wrapper; with the fix disabled, the old wrapper is still
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, delegate);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failing injection is not attempted again on a later
      // attach.
      injected = true;
      VideoAssortResultBaseFragment_GeneratedInjector injector = ((VideoAssortResultBaseFragment_GeneratedInjector) generatedComponent());
      injector.injectVideoAssortResultBaseFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
