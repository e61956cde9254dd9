/*
 * Sets up dependency injection for the weekly goal edit popup, a dialog fragment. When the
 * fragment attaches, it wraps its context once, then asks a lazily built fragment component
 * manager for the component and uses it to fill the fragment's members. getContext and the layout
 * inflater both hand out that wrapped context, so the fragment and its views resolve through the
 * same component. A flag limits injection to once per instance, and attaching to a different
 * activity than the first fails a state check.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal;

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

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.common.dialog.AbceedCommonDialogFragment;

public abstract class Hilt_WeeklyGoalEditPopupFragment extends AbceedCommonDialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in fragmentComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated attaches never inject members twice.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads run the same two steps. Whichever runs second finds the wrapper built
    // and the flag set, so it has no effect.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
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
    ContextWrapper contextWrapper = componentContext;
    // A fragment that was already attached must come back to the same activity.
    boolean hasError = contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity;
    Preconditions.checkState(!hasError, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only on the first call. Later calls keep this wrapper and the flag read here, even
      // after the fragment detaches and reattaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // While detached, no context is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Callers get the component wrapper rather than the host's raw context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to the Hilt helper, which returns the factory this fragment
    // uses for view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WeeklyGoalEditPopupFragment_GeneratedInjector) generatedComponent()).injectWeeklyGoalEditPopupFragment((WeeklyGoalEditPopupFragment) UnsafeCasts.<WeeklyGoalEditPopupFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater and is tied to this fragment, instead
    // of the plain inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
