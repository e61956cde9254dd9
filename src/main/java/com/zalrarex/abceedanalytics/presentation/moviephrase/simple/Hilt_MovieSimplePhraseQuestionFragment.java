/*
 * Abstract base fragment that binds a MovieSimplePhraseQuestionFragment to a
 * FragmentComponentManager and injects it when it attaches. Either onAttach overload wraps the
 * host context first and then calls inject, and the injected flag keeps injection to a single run.
 * The wrapped context is what getContext returns and what onGetLayoutInflater clones into. The
 * ViewModel factory wraps the superclass default. generatedComponent reads from a manager that is
 * created lazily under a lock.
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

public abstract class Hilt_MovieSimplePhraseQuestionFragment extends Fragment
    implements GeneratedComponentManager  {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first initializeComponentContext call and is then reused for the life of
   * the fragment, including after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Decides what a detached fragment's getContext returns. When false, it returns null; when true,
   * it returns the wrapper built earlier.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseQuestionFragment() {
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
    // Passes when no wrapper exists yet or when the existing wrapper's activity is this one. A
    // second attach to another activity fails here with IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Safe to repeat after onAttach(Context), because the injected flag turns the second inject
    // into a no-op.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the host context when the wrapper is first built, and never re-read after that.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: the host is gone and the fix is on, so the result is null even though
    // componentContext still holds a wrapper.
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

  Hilt_MovieSimplePhraseQuestionFragment(int contentLayoutId) {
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
      ((MovieSimplePhraseQuestionFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseQuestionFragment((MovieSimplePhraseQuestionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The inflater is cloned onto the context from FragmentComponentManager.createContextWrapper, so inflated views do not see the bare host
   * context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
