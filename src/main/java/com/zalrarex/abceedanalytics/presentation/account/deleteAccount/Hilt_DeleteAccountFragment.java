/*
 * Base fragment that attaches a Hilt fragment component and injects DeleteAccountFragment once it
 * is attached. Either onAttach overload wraps the host context with
 * FragmentComponentManager.createContextWrapper and then calls inject(). inject() casts the
 * component to DeleteAccountFragment_GeneratedInjector and sets the fragment's members. The
 * component manager is created lazily with double-checked locking. getContext, the layout inflater
 * and the default ViewModel factory all route through the component-aware context or factory. The
 * injected flag keeps injection to one run per instance even when onAttach is called more than
 * once.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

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

public abstract class Hilt_DeleteAccountFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapped host context. It is built once by initializeComponentContext and reused on later
   * attaches.
   */
  private ContextWrapper componentContext;

  /** Created lazily under {@link #componentManagerLock}. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built. It decides whether getContext may
   * still return the wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated onAttach calls do not inject a second time.
   */
  private boolean injected = false;

  Hilt_DeleteAccountFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from both creating one. volatile makes the stored reference visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment reattached to a different activity would keep a wrapper for the old one, so this
    // check fails with IllegalStateException in that case.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_DeleteAccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag, so later attaches keep the
    // original wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. Unless the fix is disabled, returning null here
    // matches plain Fragment behaviour instead of handing out the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels for this fragment are created through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injects the Fragment if it is not already injected.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and call, so if injection throws, the flag stays true and
      // injection is not retried.
      injected = true;
      ((DeleteAccountFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountFragment((DeleteAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned onto the context from FragmentComponentManager.createContextWrapper rather than returned unchanged, so views inflated here do
    // not use the host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
