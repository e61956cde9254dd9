/*
 * Sets up Hilt dependency injection for LearningRecordByBookFragment. On attach, it builds a
 * component-aware wrapper around the host context and then injects the fragment once through the
 * fragment component, which comes from a lazily created, lock-guarded manager. getContext and the
 * inflater returned by onGetLayoutInflater both carry that wrapper, so inflated views and lookups
 * see one component. ViewModel creation is routed through Hilt's default factories.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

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

public abstract class Hilt_LearningRecordByBookFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Created on first need and kept for the life of the instance; onAttach(Activity) checks new
   * attachments against it.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Captured together with the wrapper; when true, getContext does not return null after
   * detachment.
   */
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to one run per instance even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_LearningRecordByBookFragment() {}

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes first so getContext is already the wrapper when members are assigned.
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked: the first null test avoids the lock after creation, and the second stops a
    // duplicate when two threads race.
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
    // Passes on the first attach, while componentContext is null; it throws if the same instance
    // later attaches to another activity, since the old wrapper would point at the wrong host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_LearningRecordByBookFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Later calls leave the wrapper and the flag untouched, even if the base context has changed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable; called at most once per instance through fragmentComponentManager.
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
    // Reached while detached only when the fix is disabled, and then the earlier wrapper is still
    // returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, which it falls back to.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a nested call returns immediately.
      injected = true;
      ((LearningRecordByBookFragment_GeneratedInjector) generatedComponent()).injectLearningRecordByBookFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve against the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
