/*
 * Base fragment that connects ContentsExplanationAudioBarFragment to a Hilt component. On attach
 * it wraps the host context once, then gets the component from a lazily created
 * FragmentComponentManager, casts it to the fragment's injector interface and injects the subclass
 * a single time. getContext and onGetLayoutInflater hand out the wrapped context, so code and
 * inflated views see the component's context. ViewModel creation is routed through Hilt's default
 * factories. The concrete instance must be a ContentsExplanationAudioBarFragment, because inject
 * casts this to that type.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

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

public abstract class Hilt_ContentsExplanationAudioBarFragment extends Fragment implements GeneratedComponentManager {
  /** A ContextWrapper for the component manager to use as its base context.*/
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in fragmentComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so the two onAttach overloads, which can both run for one attach, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_ContentsExplanationAudioBarFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Protected hook for subclasses; the double-checked locking in fragmentComponentManager calls it
   * at most once per fragment.
   */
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
    if (componentContext == null) {
      // Uses super.getContext because the overridden getContext calls this method and would
      // recurse. The fix flag is read only once, together with the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated by this
    // fragment can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Make sure fragment is initialized with the context of the host activity.
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment was already wrapped for a different activity, as when a retained
    // fragment is attached to a new host.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_ContentsExplanationAudioBarFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The flag is set before the component call, so any later call returns at once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContentsExplanationAudioBarFragment_GeneratedInjector) generatedComponent()).injectContentsExplanationAudioBarFragment((ContentsExplanationAudioBarFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
