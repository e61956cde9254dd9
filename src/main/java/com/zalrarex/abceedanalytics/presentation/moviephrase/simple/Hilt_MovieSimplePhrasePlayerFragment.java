/*
 * Abstract base fragment that attaches a MovieSimplePhrasePlayerFragment to Hilt's
 * FragmentComponentManager and injects it on attach. Both onAttach overloads build a
 * ContextWrapper around the host context and then call inject, which runs once behind the injected
 * flag. getContext and onGetLayoutInflater hand out wrapped contexts instead of the host's. The
 * view-model factory falls back to the superclass default. The component manager is created lazily
 * under a lock and backs generatedComponent.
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

public abstract class Hilt_MovieSimplePhrasePlayerFragment extends Fragment
    implements GeneratedComponentManager  {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built by the first call to initializeComponentContext and kept after detach; getContext
   * returns this wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the stored wrapper even after the host context has
   * become null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhrasePlayerFragment() {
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
    // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
    // different activity throws IllegalStateException with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // This call does nothing if onAttach(Context) already ran, because inject returns early once
    // injected is set.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context at the moment the wrapper is built, so later changes to
      // the flag are not seen.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null and the fix is on, so the method returns
    // null rather than the old wrapper.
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

  Hilt_MovieSimplePhrasePlayerFragment(int contentLayoutId) {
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
      ((MovieSimplePhrasePlayerFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhrasePlayerFragment((MovieSimplePhrasePlayerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Views are inflated through a clone bound to the context from FragmentComponentManager.createContextWrapper, not the inflater's
   * original context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
