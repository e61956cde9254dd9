/*
 * Lets the sign-up-with-email fragment receive its dependencies through Hilt. On attach it wraps
 * the host context once and injects the fragment through the component of a lazily built
 * FragmentComponentManager. getContext and the layout inflater hand out that wrapper, and the
 * default ViewModel factory is built on this fragment, so views and view models reach the same
 * component. Because the wrapper is kept for the fragment's life, attaching again to a different
 * activity fails.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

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

public abstract class Hilt_OnboardingSignUpWithEmailFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Context wrapper built on first attach; it stays null until then and is never replaced
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the presenter is set at most once, even though both onAttach overloads call
   * it.
   */
  private boolean injected = false;

  Hilt_OnboardingSignUpWithEmailFragment() {
    super();
    disableGetContextFix = false;
  }

  Hilt_OnboardingSignUpWithEmailFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because componentContext is still null; a later attach passes only
    // when the wrapper's activity is the one now given.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapped context lets views inflated by this fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the raw context once, when the wrapper is built, so later getContext calls use a
      // fixed setting.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingSignUpWithEmailFragment_GeneratedInjector) generatedComponent()).injectOnboardingSignUpWithEmailFragment(UnsafeCasts.<OnboardingSignUpWithEmailFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
