/*
 * Sets up Hilt dependency injection for TestResultDetailPartFragment. On attach, it wraps the host
 * context in a component-aware wrapper and then injects the fragment's members once through the
 * fragment component. The component manager is created lazily under a lock and backs
 * generatedComponent, which inject casts to TestResultDetailPartFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * resolve against the same component. Both onAttach overloads run the same wrap-then-inject order,
 * and the injected flag makes any repeat call do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail.part;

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

public abstract class Hilt_TestResultDetailPartFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Built once by initializeComponentContext and never reset here; getContext returns it and
   * onAttach(Activity) compares it with the attaching activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from FragmentGetContextFix when the wrapper is first made; when true, getContext keeps
   * returning the wrapper even after detachment.
   */
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Lets inject run its body once per instance, although both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_TestResultDetailPartFragment() {}

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject, so getContext already returns it while the injected
    // members are being assigned.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check skips the lock once the manager exists; the second check under the lock
    // stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because componentContext is still null; a later attach fails if the
    // wrapper was built for a different activity, for example when the same instance is attached
    // to a recreated activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_TestResultDetailPartFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // super.getContext() has changed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook; the double-checked lock in fragmentComponentManager calls it at most once
   * per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached while detached only when the fix is disabled; the wrapper from an earlier attach is
    // then still handed out.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply ViewModels for this fragment, falling back
    // to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject during injection returns at once.
      injected = true;
      ((TestResultDetailPartFragment_GeneratedInjector) generatedComponent()).injectTestResultDetailPartFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a component-aware wrapper, so views inflated for this fragment see the
    // same component as getContext.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
