/*
 * Abstract base fragment through which a MovieSimplePhraseResultQuestionListFragment gets its
 * members from Hilt's FragmentComponentManager. On attach, through either overload, it wraps the
 * host context and then calls inject, which the injected flag keeps to a single run. The wrapper
 * serves both getContext and the cloned inflater in onGetLayoutInflater. The view-model factory
 * delegates to DefaultViewModelFactories with the superclass factory as fallback. The manager
 * behind generatedComponent is created lazily under a lock.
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

public abstract class Hilt_MovieSimplePhraseResultQuestionListFragment extends Fragment
    implements GeneratedComponentManager  {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on first use and then kept; both onAttach overloads and getContext read this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Starts false. It is set only when the wrapper is built, and makes getContext return the
   * wrapper even while detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseResultQuestionListFragment() {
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
    // If a wrapper already exists, it must resolve to the activity passed in. Otherwise attaching
    // throws IllegalStateException, as happens when an instance is reused in a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // A repeat of what onAttach(Context) did; the early return in inject stops a second injection.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context that the wrapper wraps, and only the first time the
      // wrapper is made.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: super.getContext() is null after detach and the fix is on, so the caller gets null,
    // not the stale wrapper.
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

  Hilt_MovieSimplePhraseResultQuestionListFragment(int contentLayoutId) {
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
      ((MovieSimplePhraseResultQuestionListFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseResultQuestionListFragment((MovieSimplePhraseResultQuestionListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Views inflate through a clone bound to the context from FragmentComponentManager.createContextWrapper, not the host inflater's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
