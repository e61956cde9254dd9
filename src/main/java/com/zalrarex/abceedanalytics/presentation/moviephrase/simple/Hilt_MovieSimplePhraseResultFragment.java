/*
 * Abstract base fragment that obtains its dependencies for MovieSimplePhraseResultFragment through
 * Hilt's FragmentComponentManager. Each onAttach overload first wraps the host context around this
 * fragment and then runs inject, which the injected flag limits to one run. That wrapper is
 * returned by getContext, and a cloned inflater uses it for views. The view-model factory takes
 * the superclass factory as its fallback. The component manager is created lazily under a lock and
 * shared through generatedComponent.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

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

public abstract class Hilt_MovieSimplePhraseResultFragment extends Fragment
    implements GeneratedComponentManager  {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Holds the wrapper made once in initializeComponentContext. It is never reset, so a reattach to
   * the same activity reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built. It controls whether getContext
   * hides the wrapper once the fragment is detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseResultFragment() {
    super();
    disableGetContextFix = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects reuse across activities: an existing wrapper whose activity differs from the one
    // passed in throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Runs even when onAttach(Context) has already injected, because inject checks the injected
    // flag and skips a second pass.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only on the call that creates the wrapper, using that same host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, with the fix enabled, super.getContext() is null, so null is
    // returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override

  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  Hilt_MovieSimplePhraseResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseResultFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseResultFragment((MovieSimplePhraseResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Inflation goes through a clone bound to the context from FragmentComponentManager.createContextWrapper rather than the original
   * inflater's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
