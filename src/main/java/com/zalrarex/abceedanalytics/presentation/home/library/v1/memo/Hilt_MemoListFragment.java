/*
 * Base fragment that wires MemoListFragment into Hilt. On attach, it wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once. It does this by casting the
 * lazily built FragmentComponentManager's component to MemoListFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views see the
 * fragment's component. View models come from a factory that DefaultViewModelFactories wraps.
 * initializeComponentContext must run before getContext can return the wrapper, and each attach
 * has to come from the same activity.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MemoListFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and kept for the fragment's lifetime; it is null until then.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context at the same time the wrapper is built. When true, getContext keeps
   * returning the wrapper even after super.getContext() has gone null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_MemoListFragment() {
  }

  Hilt_MemoListFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Only the first call does work, so later attaches reuse the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null once detached, unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Before any attach, super.getContext() is also null, so by default the method returns null
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MemoListFragment_GeneratedInjector) generatedComponent()).injectMemoListFragment(UnsafeCasts.<MemoListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is built before inject, so objects created during injection that ask for the
    // fragment's context get the wrapper. The injected flag turns a second inject from the other
    // onAttach overload into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach records the wrapper. A later attach to a different activity fails this
    // check instead of silently reusing a wrapper bound to the old one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper means views inflated for this fragment reach the
    // fragment's component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, /* fragment= */this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory is passed along as the fallback for view models outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
