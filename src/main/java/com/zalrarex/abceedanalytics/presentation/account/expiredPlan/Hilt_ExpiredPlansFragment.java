/*
 * Base fragment that wires ExpiredPlansFragment into its dependency component and gives it a
 * component-bound context. The first attach wraps the host context into componentContext, records
 * whether the getContext fix is disabled, and calls inject(), which fills the fragment's fields
 * once. getContext() returns that wrapper, and the layout inflater is cloned around a wrapped
 * context. The default ViewModel factory is wrapped too. The component manager is built lazily
 * under double-checked locking, and attaching to a different activity later fails a state check.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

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

public abstract class Hilt_ExpiredPlansFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and kept; later attaches check that it still points at the same
   * activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context when the wrapper is built; when true, getContext() returns the
   * kept wrapper after detach rather than null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures that the two onAttach overloads, or repeated attaches, inject only once.
   */
  private boolean injected = false;

  Hilt_ExpiredPlansFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Acts only while componentContext is null, so the first attach decides both the wrapper and the
   * flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The unlocked read skips the lock after creation; the inner check stops two threads from each
   * building a manager.
   */
  public final FragmentComponentManager componentManagerInternal() {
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
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false this returns null,
    // and with it true the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If the other onAttach overload already injected, the injected flag turns this into a no-op.
    inject();
  }

  Hilt_ExpiredPlansFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if we have generated the ActivityComponent previously and if the ContextWrapper
    // context in this Fragment is the same, which signifies the Fragment has not been attached
    // to a new Activity yet.
    final ContextWrapper componentContext = this.componentContext;
    // Example: on the first attach componentContext is null, so the check passes; a reattach to
    // the same activity passes; an attach to a new activity makes checkState throw.
    boolean check =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(check,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Inflation in this fragment uses the context from FragmentComponentManager.createContextWrapper, not the original one.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper around the inflater on each call instead of reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not attempted again.
      injected = true;
      ((ExpiredPlansFragment_GeneratedInjector) generatedComponent())
          .injectExpiredPlansFragment((ExpiredPlansFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
