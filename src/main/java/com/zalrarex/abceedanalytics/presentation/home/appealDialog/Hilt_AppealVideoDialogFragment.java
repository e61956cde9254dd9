/*
 * Base class for AppealVideoDialogFragment that ties Hilt injection to the DialogFragment
 * lifecycle. On attach it wraps the host context once through FragmentComponentManager. inject
 * then fetches the fragment's component, which is created lazily under a lock, and passes the
 * fragment to AppealVideoDialogFragment_GeneratedInjector. getContext and onGetLayoutInflater hand
 * out wrapped contexts. The injected flag limits injection to one run per instance, even when both
 * onAttach overloads run.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AppealVideoDialogFragment extends DialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * volatile, so the unlocked null check in fragmentComponentManager sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built. When true, getContext keeps going on to
   * the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Set before injecting and never cleared, so later attaches do not inject again.
   */
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  /**
   * Package-private constructors, so only classes in this package can extend this base; the int
   * variant passes a layout resource id to DialogFragment.
   */
  Hilt_AppealVideoDialogFragment() {
    super();
  }

  Hilt_AppealVideoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are built only once per instance; later calls, including those
    // after a re-attach, reuse the first ones.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached and the flag is false, returns null; otherwise it falls
    // through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base default factory to DefaultViewModelFactories.getFragmentFactory, which
    // returns the factory this fragment's view models use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflate against the context from FragmentComponentManager.createContextWrapper instead of the host's
    // own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper, then injects; inject does nothing after the first attach.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must not be attached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // componentContext is null on the first attach, so the check passes then. For example, a
    // fragment attached to activity A and then passed to onAttach with activity B, where B is not
    // A, fails with the message below.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per instance, under componentManagerLock, from fragmentComponentManager.
    // An override decides which manager every later call shares.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use if nothing has done so yet.
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component returned here must implement AppealVideoDialogFragment_GeneratedInjector, or
      // this cast throws ClassCastException.
      AppealVideoDialogFragment_GeneratedInjector injector = (AppealVideoDialogFragment_GeneratedInjector) generatedComponent();
      // UnsafeCasts.unsafeCast assumes this object is an AppealVideoDialogFragment, which holds
      // when that class is the one extending this base.
      AppealVideoDialogFragment appealVideoDialogFragment = (AppealVideoDialogFragment) UnsafeCasts.unsafeCast(this);
      injector.injectAppealVideoDialogFragment(appealVideoDialogFragment);
    }
  }
}
