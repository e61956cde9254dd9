/*
 * Base fragment that hooks Hilt injection into TrialTaskFragment. On attach it builds a context
 * wrapper around the host context, then injects once through TrialTaskFragment_GeneratedInjector
 * taken from the lazily built fragment component. getContext and onGetLayoutInflater hand out that
 * wrapper, so code and views using the fragment's context resolve through its component. The
 * view-model factory is wrapped as for activities, and onAttach refuses reattachment to a
 * different activity.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

public abstract class Hilt_TrialTaskFragment extends Fragment implements GeneratedComponentManager {
  // Context wrapper, created lazily.
  private ContextWrapper componentContext;

  // If true, getContext() returns the wrapped context even when the fragment has no context.
  private boolean disableGetContextFix;

    // Generated component holder state.
  private volatile FragmentComponentManager componentManager;

  // Lock for componentManager.
  private final Object componentManagerLock = new Object();

  // Track whether inject() has already run, to break injection cycles.
  private boolean injected = false;

  Hilt_TrialTaskFragment() {
    // Unlike the activity base, nothing is registered here; injection waits for onAttach, when a
    // host context first exists.
    super();
  }

  Hilt_TrialTaskFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Returns the {@code ComponentManager} for this {@code Fragment}.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The outer null check skips the lock once the manager exists, and the volatile write makes
    // the instance visible across threads.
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
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is still false, so null is
    // returned. After a detach, the stored wrapper is returned only when the fix is disabled for
    // this app.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once and later attaches reuse it, which is why onAttach(Activity)
    // insists the activity has not changed. The flag is read from the same host context at the
    // same moment.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because no wrapper exists yet. A later attach to another activity
    // throws IllegalStateException, because the stored wrapper and component belong to the old
    // activity.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so these
    // calls are then no-ops. They do real work only when the host has no activity.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a throw during injection is not retried.
      injected = true;
      ((TrialTaskFragment_GeneratedInjector) this.generatedComponent()).injectTrialTaskFragment(UnsafeCasts.<TrialTaskFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory falls back to the default factory for view models it does not create
    // itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
