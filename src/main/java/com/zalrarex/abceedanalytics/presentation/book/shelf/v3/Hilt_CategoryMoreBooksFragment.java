/*
 * Injects the fragment when it attaches and replaces its context with a wrapper tied to this
 * fragment. Both onAttach overloads build that wrapper once through initializeComponentContext,
 * then call inject(). inject() casts the lazily built component to
 * CategoryMoreBooksFragment_GeneratedInjector and runs it only the first time. getContext hands
 * out the wrapper instead of the raw host context, and layout inflaters are cloned into a fresh
 * wrapper of this fragment. The default ViewModel factory wraps the superclass one.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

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

public abstract class Hilt_CategoryMoreBooksFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on first attach and kept afterwards; later attaches reuse it rather than wrapping a new
   * host.
   */
  private ContextWrapper componentContext;

  // Generated Component
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_CategoryMoreBooksFragment() {}

  Hilt_CategoryMoreBooksFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking with the volatile field: no lock after the first creation, and only
    // one manager even if two threads race.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach passes because the wrapper is still null. For example, with a wrapper found
    // on activity A and a reattach to activity B, findActivity yields A, A != B, and checkState
    // throws with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both helpers are no-ops on repeat, so the Activity overload, which the androidx Fragment
    // also calls from onAttach(Context), does no work twice.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater into a context tied to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag come from the same host context, and only on the first call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. With the fix enabled this returns null like a plain
    // Fragment; with the fix disabled it falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is handed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs the generated injector for this fragment only once.
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so the second onAttach overload skips injection.
      injected = true;
      ((CategoryMoreBooksFragment_GeneratedInjector) generatedComponent()).injectCategoryMoreBooksFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
