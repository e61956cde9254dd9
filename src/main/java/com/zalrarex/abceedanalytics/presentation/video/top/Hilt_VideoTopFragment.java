/*
 * Connects VideoTopFragment to a Hilt dependency component, filling its injected fields once it
 * attaches. Both onAttach overloads wrap the host context before they call inject(). inject()
 * fetches the lazily built component and casts it to VideoTopFragment_GeneratedInjector to assign
 * the fields. getContext, layout inflation and the default ViewModel factory all pass through the
 * fragment-bound wrapper or Hilt's fragment factory.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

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

public abstract class Hilt_VideoTopFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Created on the first attach, or the first call to getContext that finds a base context, and
   * reused afterwards.
   */
  private ContextWrapper componentContext;
  /**
   * While false, getContext returns null as soon as the base fragment has no context, for example
   * after detach.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile field for double-checked locking; without it another thread could see a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens only once, even if the fragment is attached more than once.
   */
  private boolean injected = false;

  Hilt_VideoTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  Hilt_VideoTopFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Runs at most once per instance, under componentManagerLock; subclasses can override it to
   * return a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The outer check avoids locking after the first creation, and the inner check, made while
    // holding the lock, prevents a duplicate manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // componentContext is never replaced, so a reattach must land on the activity the wrapper
    // already points to; otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The null guard means later attaches keep this first wrapper and the flag read alongside
      // it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports no context rather than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a fragment-bound wrapper gives inflated views a context that
    // leads back to this fragment's component.
    LayoutInflater cloned = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, /*fragment=*/ this));
    return cloned;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is marked first, so an exception thrown by the injector is not retried on the
      // next attach.
      injected = true;
      ((VideoTopFragment_GeneratedInjector) generatedComponent()).injectVideoTopFragment(UnsafeCasts.<VideoTopFragment>unsafeCast(this));
    }
  }
}
