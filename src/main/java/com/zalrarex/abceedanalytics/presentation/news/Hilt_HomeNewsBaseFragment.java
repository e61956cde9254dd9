/*
 * Connects a fragment to Hilt: on attach it wraps the host context in a fragment-bound
 * ContextWrapper, then uses the lazily built FragmentComponentManager to inject the
 * HomeNewsBaseFragment subclass. Both onAttach overloads run initialize-then-inject, and because
 * the wrapper is kept and the injected flag is set, repeat calls do nothing. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host, and the Activity overload
 * rejects reattachment to another activity.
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

public abstract class Hilt_HomeNewsBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Uses double-checked locking with componentManagerLock. volatile makes a manager written by one
   * thread visible to the others, and the second null check stops two threads from each creating
   * one.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context the first time the wrapper is made. When it is true, getContext
   * keeps returning the wrapper after the fragment loses its host.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeNewsBaseFragment() {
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
    // A null wrapper means this is the first attach. Otherwise the wrapper must resolve to this
    // same activity, or checkState fails with the quoted message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_HomeNewsBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once, from the host context present at the first attach; later attaches reuse it.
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
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector runs, so the two onAttach overloads, or any later
    // attach, inject at most once.
    if (injected == false) {
      injected = true;
      ((HomeNewsBaseFragment_GeneratedInjector) this.generatedComponent()).injectHomeNewsBaseFragment((HomeNewsBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
