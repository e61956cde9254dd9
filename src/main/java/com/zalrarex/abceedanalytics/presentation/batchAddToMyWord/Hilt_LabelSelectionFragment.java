package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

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

/**
 * Base class for LabelSelectionFragment. It owns the lazily built component and the context
 * that getContext() returns, and injects the fragment once it is attached.
 */
public abstract class Hilt_LabelSelectionFragment extends Fragment implements GeneratedComponentManager {
  /** The component manager of this Fragment, created lazily. */
  private volatile FragmentComponentManager componentManager;

  /** The Context wrapper handed out by {@link #getContext()}. */
  private ContextWrapper componentContext;

  /**
   * Set once, from the host context, when the component context is first built. When true,
   * getContext() keeps returning componentContext even after the host context is gone.
   */
  private boolean disableGetContextFix = false;

  /** Lock used to guard the ComponentManager instance creation. */
  private final Object componentManagerLock = new Object();

  /** Whether {@link #inject()} has already run. */
  private boolean injected = false;

  Hilt_LabelSelectionFragment() {
    super();
  }

  Hilt_LabelSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is already set when the component
    // context is built from it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the component context is tied to the activity or not.
    boolean isComponentContextSubclass =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    // A repeated attach passes only if no component context exists yet, or if FragmentComponentManager.findActivity maps the
    // existing one back to this same activity. Any other case fails with the message below.
    Preconditions.checkState(
        isComponentContextSubclass,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Creates the component context once and reads whether the getContext fix is disabled. */
  private void initializeComponentContext() {
    // Only the first host context is kept; later attaches reuse the wrapper built here.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  public final FragmentComponentManager getComponentManagerInternal(){
    // Double-checked locking on a volatile field, so createComponentManager() runs at most once,
    // even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this Fragment; subclasses may override it. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onContextCreated = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the context from FragmentComponentManager.createContextWrapper rather than the host's own.
    return onContextCreated.cloneInContext(
        FragmentComponentManager.createContextWrapper(onContextCreated, this));
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the members of this Fragment once. */
  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject(), so the flag makes injection happen only once per
      // instance.
      injected = true;
      ((LabelSelectionFragment_GeneratedInjector)generatedComponent())
          .injectLabelSelectionFragment((LabelSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
