/*
 * Wraps the host Context in a component-aware ContextWrapper for SocialSignInFragment and injects
 * its members during attach. onAttach builds the wrapper once and calls inject, which a flag
 * limits to one run. The wrapper is then returned by getContext and used to clone the layout
 * inflater. A lazily created FragmentComponentManager, guarded by a lock, supplies the component
 * that inject casts to SocialSignInFragment_GeneratedInjector.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

/**
 * Base class of SocialSignInFragment that injects its members when it is attached.
 */
public abstract class Hilt_SocialSignInFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Filled in together with the wrapper. If FragmentGetContextFix reports the fix disabled,
   * getContext falls back to the wrapper even when the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_SocialSignInFragment() {
  }

  Hilt_SocialSignInFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A non-null wrapper is never rebuilt, so the first attach decides which context this fragment
    // keeps.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix active this returns null,
    // and with it disabled it returns the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject so the component lookup happens after the host context
    // has been set by super.onAttach.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Setting the flag before injecting means both onAttach overloads can call inject while
    // members are set only once.
    if (!injected) {
      injected = true;
      SocialSignInFragment_GeneratedInjector injector = ((SocialSignInFragment_GeneratedInjector) generatedComponent());
      SocialSignInFragment unsafeCasted = (SocialSignInFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSocialSignInFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when an existing wrapper points at a different activity than
    // the one now attaching, as happens when a retained fragment moves between activities.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone bound to FragmentComponentManager.createContextWrapper's context, so this fragment's views get that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
