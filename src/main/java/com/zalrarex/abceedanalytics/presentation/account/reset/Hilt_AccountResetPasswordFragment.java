/*
 * Wraps the host Context in a component-aware ContextWrapper for AccountResetPasswordFragment and
 * injects its members on attach. Both onAttach overloads build that wrapper once and then call
 * inject, which a flag limits to one run. getContext and onGetLayoutInflater hand out the wrapper,
 * so callers and inflated views see the component context. The component manager is created lazily
 * under a lock and backs generatedComponent.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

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
 * Base class of AccountResetPasswordFragment that injects its members when it is attached.
 */
public abstract class Hilt_AccountResetPasswordFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after the fragment loses its host context.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_AccountResetPasswordFragment() {
  }

  Hilt_AccountResetPasswordFragment(int contentLayoutId) {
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
    // The wrapper is built only once, so a later attach reuses the first one; onAttach(Activity)
    // checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a fragment whose super context is null reports null instead of a stale
    // wrapper.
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
    // super.onAttach has already run, so the host context exists when the wrapper is built and
    // injection looks up the component.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // The flag turns injection into a no-op when the second onAttach overload also runs during the
    // same attach.
    if (!injected) {
      injected = true;
      AccountResetPasswordFragment_GeneratedInjector injector = ((AccountResetPasswordFragment_GeneratedInjector) generatedComponent());
      AccountResetPasswordFragment unsafeCasted = (AccountResetPasswordFragment) UnsafeCasts.unsafeCast(this);
      injector.injectAccountResetPasswordFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Example: a retained fragment first attached to activity A and then to activity B still holds
    // a wrapper around A, so this check throws IllegalStateException instead of keeping A's
    // component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment use the clone bound to FragmentComponentManager.createContextWrapper's context, not the bare
    // inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
