/*
 * Binds NewsContentFragment to Hilt. On attach it sets up a fragment-bound ContextWrapper and then
 * injects the subclass through the component of a lazily made FragmentComponentManager. The
 * injected flag and the kept wrapper make any repeat attach a no-op. getContext and the layout
 * inflater expose wrapped contexts, and the Activity overload of onAttach rejects an instance
 * moved to a different activity.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_NewsContentFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * The first null test runs without the lock for speed. The second, inside componentManagerLock,
   * prevents a duplicate manager, and volatile publishes the result across threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set alongside the wrapper from the host context. When it is false and the fragment has no
   * host, getContext returns null instead of the stale wrapper.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NewsContentFragment() {
    super();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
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

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when it resolves to the given activity; any other case
    // throws with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_NewsContentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapped only while componentContext is null, so the wrapper keeps the first host it saw.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater over a wrapper bound to this fragment means views built through it
    // carry the fragment's context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first means a second attach callback skips the injector entirely.
    if (injected == false) {
      injected = true;
      ((NewsContentFragment_GeneratedInjector) this.generatedComponent()).injectNewsContentFragment((NewsContentFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
