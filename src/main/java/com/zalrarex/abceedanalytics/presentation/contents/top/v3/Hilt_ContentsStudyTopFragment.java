/*
 * Injects ContentsStudyTopFragment from its fragment component when it attaches, and hands out a
 * context and a layout inflater wrapped around that component. Both onAttach overloads first build
 * the component context once and then call inject(). inject() casts the lazily built component to
 * the fragment's injector and runs it at most once per instance. getContext and
 * onGetLayoutInflater return wrappers made by FragmentComponentManager, so callers reach the same
 * component. View models come from a factory that wraps the default one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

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
public abstract class Hilt_ContentsStudyTopFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on the first attach from the host context and kept across later attaches; getContext
   * returns it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context at the same moment componentContext is built. When true, getContext
   * returns the wrapper even while the host context is null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_ContentsStudyTopFragment() {}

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
    // A repeat attach passes only when the stored wrapper leads back to the same activity.
    // Attaching to a different activity fails this state check.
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injection entry point by this Fragment's subclass
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContentsStudyTopFragment_GeneratedInjector) generatedComponent()).injectContentsStudyTopFragment((ContentsStudyTopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context the result is null, unless the fix is disabled; in that case the
    // wrapper built earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context wraps the base inflater together with this fragment, so
    // inflation goes through the component's wrapper.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  Hilt_ContentsStudyTopFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
