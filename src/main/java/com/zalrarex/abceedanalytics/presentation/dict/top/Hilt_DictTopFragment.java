/*
 * Base fragment that injects DictTopFragment through Dagger Hilt and hands out a context wrapper
 * tied to the fragment component. On attach, initializeComponentContext wraps the host context
 * once. inject then runs once, using the component of a lazily built FragmentComponentManager cast
 * to DictTopFragment_GeneratedInjector. getContext and onGetLayoutInflater both return wrapped
 * contexts, and the ViewModel factory is routed through Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top;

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

public abstract class Hilt_DictTopFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on first initialization and never reset, so the same wrapper is reused. The Activity
   * overload of onAttach uses it to detect a reattach to another activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Decides whether getContext keeps returning the wrapper once the host context is gone. It is
   * set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the first context init.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * With the flag false, getContext returns null whenever the host context is absent.
   */
  Hilt_DictTopFragment() {
    super();
    disableGetContextFix = false;
  }

  Hilt_DictTopFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  /**
   * The null check means the wrapper and the flag are computed only once, from whatever
   * super.getContext returns at that first call; later calls from onAttach or getContext change
   * nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext is null. With the flag false this returns null; with
    // it true, the wrapper built earlier is still returned.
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
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach, when there is no wrapper yet, and on reattach to the same activity.
    // It fails only when the existing wrapper resolves to a different activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily created with double-checked locking
  public final FragmentComponentManager componentManager() {
    // Lock and volatile field together make sure createComponentManager runs only once, even with
    // concurrent callers.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so a second onAttach call or a nested call skips it.
      // unsafeCast assumes this object is a DictTopFragment.
      injected = true;
      ((DictTopFragment_GeneratedInjector) generatedComponent())
      .injectDictTopFragment((DictTopFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
