/*
 * Base fragment that connects MarkSheetChoiceFragment to Hilt. On attach it builds one context
 * wrapper around the host context, then calls inject(). inject() casts the component from a lazily
 * created FragmentComponentManager to MarkSheetChoiceFragment_GeneratedInjector and fills fields
 * once. getContext() returns that wrapper rather than the host context, and onGetLayoutInflater
 * clones the inflater onto a wrapper. The ViewModel factory is wrapped so ViewModels can come from
 * the component.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MarkSheetChoiceFragment extends Fragment implements GeneratedComponentManager {
  // Wrapped context returned by getContext(), created once and then cached.
  private ContextWrapper componentContext;

  // Generated Component
  private volatile FragmentComponentManager componentManager;

  // Used to create the Component
  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built, and it decides what getContext()
   * returns once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MarkSheetChoiceFragment() {}

  Hilt_MarkSheetChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null,
    // and with it true the wrapper cached at attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only on the first call that finds no wrapper, so the flag and the wrapper both reflect
    // the first host context and are never rebuilt.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking on the volatile field, so createComponentManager runs once even under
    // concurrent first calls.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MarkSheetChoiceFragment_GeneratedInjector) generatedComponent()).injectMarkSheetChoiceFragment((MarkSheetChoiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must wrap this same activity, because the cached
    // wrapper is never rebuilt and inject() never runs a second time.
    Preconditions.checkState(
        wrappedActivity == null
         || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
         + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // In androidx Fragment, super.onAttach(context) calls the Activity overload when a host
    // activity exists, so this path can reach initializeComponentContext and inject() twice; both
    // guard against repeats, making the second call a no-op.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from FragmentComponentManager.createContextWrapper, not the host's
    // inflater as-is.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
