/*
 * Base fragment that hooks MovieOnePhraseListFragment into Hilt injection. Attaching wraps the
 * host context in a ContextWrapper tied to this fragment and then runs inject() once. inject()
 * casts the lazily built component to the fragment's injector interface and fills the subclass's
 * fields. getContext() and onGetLayoutInflater() expose wrapped contexts so that lookups through
 * them reach this fragment's component, and view models are created through a Hilt-wrapped
 * factory.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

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

public abstract class Hilt_MovieOnePhraseListFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * volatile together with the lock in fragmentComponentManager(), so that one manager is created
   * and every thread sees it.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays false until the first initializeComponentContext() reads the flag from the host context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MovieOnePhraseListFragment() {
    super();
  }

  Hilt_MovieOnePhraseListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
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

  private void initializeComponentContext() {
    // The wrapper and the flag are computed only on the first call; later calls, including those
    // from getContext(), keep the first values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, the activity behind it must be the one now attaching, otherwise
    // this fails with the message below.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // The null check comes before initialization, so a detached fragment with the fix on returns
    // null instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // The component must implement the injector interface and this object must really be a
    // MovieOnePhraseListFragment, or the casts below fail.
    if (!injected) {
      injected = true;
      ((MovieOnePhraseListFragment_GeneratedInjector) generatedComponent()).injectMovieOnePhraseListFragment(UnsafeCasts.<MovieOnePhraseListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which stays as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
