/*
 * Base fragment through which StudyTopFlatListFragment is injected from the fragment component and
 * given a context and inflater bound to it. On attach, initializeComponentContext wraps the host
 * context once, then inject() resolves the lazily created component and calls
 * StudyTopFlatListFragment_GeneratedInjector at most once. getContext returns that same wrapper,
 * and inflaters are cloned around a fresh wrapper, so views and callers see the component. View
 * models use a factory layered over the default one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A generated base class to be extended by the Hilt-injected Fragment.
 */
public abstract class Hilt_StudyTopFlatListFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach, then reused for the life of this instance.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix = false;

  /**
   * Single-shot flag: after the first inject() it stays true, so later attaches skip injection.
   */
  private boolean injected = false;

  Hilt_StudyTopFlatListFragment() {}

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Getting a ComponentManager is lazy
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Return the component
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The stored wrapper from an earlier attach must resolve to the same activity; a different
    // activity throws, because this instance keeps its first component context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only when absent, so the wrapper and the fix flag stay tied to the first host
      // context seen.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injection entry point by this Fragment's subclass
   */
  protected void inject() {
    // The flag flips before the injector runs, so an exception during injection still leaves
    // injected set to true.
    if (!injected) {
      injected = true;
      ((StudyTopFlatListFragment_GeneratedInjector) generatedComponent()).injectStudyTopFlatListFragment((StudyTopFlatListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A null host context yields null unless the fix is disabled. In that case the fragment falls
    // through to the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  Hilt_StudyTopFlatListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models resolve through the component first.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
