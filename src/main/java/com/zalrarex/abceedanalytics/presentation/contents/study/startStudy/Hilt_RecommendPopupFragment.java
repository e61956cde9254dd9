/*
 * Base for RecommendPopupFragment, a Material bottom sheet dialog, that links it to Hilt's
 * fragment component. Attaching wraps the host context in a component-aware ContextWrapper. It
 * then injects the fragment exactly once via the RecommendPopupFragment_GeneratedInjector that the
 * component manager returns. getContext and onGetLayoutInflater hand out that wrapper, so inflated
 * views and lookups reach the component. ViewModel creation defaults to Hilt's factory. The
 * component manager is built lazily with double-checked locking and shared across these paths.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecommendPopupFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The component-aware wrapper of the host context. It is created on the first attach or
   * getContext call and kept afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the lazy creation in componentManager is seen fully constructed by any thread that
   * reads it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection, since both onAttach overloads reach inject.
   */
  private boolean injected = false;

  Hilt_RecommendPopupFragment() {
    super();
  }

  Hilt_RecommendPopupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Builds the wrapper only once. A later, different host context is not picked up here and is
    // rejected in onAttach(Activity) instead.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so an exception thrown during injection does not lead to a retry
      // on the next attach.
      injected = true;
      // This cast relies on the component implementing the injector interface for this fragment.
      RecommendPopupFragment_GeneratedInjector injector = (RecommendPopupFragment_GeneratedInjector) generatedComponent();
      RecommendPopupFragment unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectRecommendPopupFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with IllegalStateException if the stored wrapper's activity differs from the attaching
    // one, for example when a retained fragment is moved to a recreated activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here. When the flag turns the fix off, the method goes on
    // and returns the wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebinds the inflater to a component wrapper so views inflated for this fragment can reach
    // the component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first check avoids locking on later calls. The second, inside the lock, keeps two racing
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Sends ViewModel creation through Hilt's factory, passing the superclass factory as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
