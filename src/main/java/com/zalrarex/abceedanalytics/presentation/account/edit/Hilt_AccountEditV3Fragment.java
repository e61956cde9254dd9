/*
 * Base fragment that wires AccountEditV3Fragment into its dependency component and gives it a
 * context tied to that component. On attach it wraps the host context once into componentContext,
 * records whether the getContext fix is disabled, and runs inject() once. getContext() returns
 * that wrapper, and views are inflated through a wrapped inflater. The default ViewModel factory
 * is wrapped as well. The component manager is created lazily under double-checked locking, and a
 * later attach to a different activity is rejected.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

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

public abstract class Hilt_AccountEditV3Fragment extends Fragment implements GeneratedComponentManager {
  /**
   * Set on the first attach and never replaced; later attaches compare its activity with the new
   * host.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built; when true, getContext() keeps returning
   * the wrapper after detach instead of null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that the two onAttach overloads, or repeated attaches, inject only once.
   */
  private boolean injected = false;

  Hilt_AccountEditV3Fragment() {
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Acts only while componentContext is null, so the wrapper and the flag are both fixed by the
   * first attach.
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
   * The unlocked read skips the lock once the manager is set; the inner check stops two threads
   * from each creating one.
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
    // Example: after detach super.getContext() is null; with the flag false this returns null, and
    // with the flag true it returns the wrapper kept from the earlier attach.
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
    // The injected flag makes this call a no-op if the other onAttach overload has already
    // injected.
    inject();
  }

  Hilt_AccountEditV3Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if we have generated the ActivityComponent previously and if the ContextWrapper
    // context in this Fragment is the same, which signifies the Fragment has not been attached
    // to a new Activity yet.
    final ContextWrapper componentContext = this.componentContext;
    // Example: on the first attach componentContext is null, so the check passes; reattaching to
    // the same activity also passes; attaching to a different activity makes checkState throw.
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
   * Views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of the inflater's original
   * context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater on every call rather than reusing
    // componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a failing injection is not retried.
      injected = true;
      ((AccountEditV3Fragment_GeneratedInjector) generatedComponent())
          .injectAccountEditV3Fragment((AccountEditV3Fragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
