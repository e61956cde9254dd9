/*
 * Base fragment for VideoPhraseStudyTopModeMasterSceneFragment. On attach it wraps its context
 * with one tied to this fragment and injects dependencies once. The component comes from a
 * FragmentComponentManager built lazily under a lock, and inject casts it to the scene fragment's
 * injector interface. After that, getContext returns the wrapper, onGetLayoutInflater clones the
 * inflater with a wrapper of its own, and the view-model factory draws on the same component.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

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

public abstract class Hilt_VideoPhraseStudyTopModeMasterSceneFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Shared by getContext and both onAttach paths; created once and never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Only meaningful once the wrapper exists, since both are assigned in the same step.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Whether inject() has already run
  private boolean injected = false;

  Hilt_VideoPhraseStudyTopModeMasterSceneFragment() {
  }

  Hilt_VideoPhraseStudyTopModeMasterSceneFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return  DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. This then returns null when the flag is
    // false and the stored wrapper when it is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A null wrapper means first attach, and the check always passes. Otherwise the wrapper's
    // activity must equal the new one.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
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
    // Each call builds a fresh wrapper around the inflater rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Lazily creates and returns the component manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The second null check inside the lock prevents a duplicate manager when threads enter
    // together.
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
   * Creates the FragmentComponentManager.
   * 
   * @return The FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the call means a second onAttach returns early without injecting.
      injected = true;
      ((VideoPhraseStudyTopModeMasterSceneFragment_GeneratedInjector) generatedComponent()).injectVideoPhraseStudyTopModeMasterSceneFragment(((VideoPhraseStudyTopModeMasterSceneFragment) UnsafeCasts.<VideoPhraseStudyTopModeMasterSceneFragment>unsafeCast(this)));
    }
  }
}
