/*
 * Acts as the abstract Fragment base that supplies LiveLectureScheduledCourseFragment with a Hilt
 * component and field injection. Attaching wraps the host Context a single time with
 * FragmentComponentManager, stores whether the getContext fix is disabled, and injects fields at
 * most once through LiveLectureScheduledCourseFragment_GeneratedInjector. Later getContext calls
 * and the cloned layout inflater expose wrapped contexts so the component can be reached from the
 * fragment and its views. The component manager is created lazily behind a lock.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

public abstract class Hilt_LiveLectureScheduledCourseFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Declared volatile, which lets readers that skip the lock in componentManagerInternal safely
   * see a manager created by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected;


  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach always passes because componentContext is null. Re-attaching to a different
    // activity throws, because the stored wrapper still points at the previous one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Because of the null guard, the fix flag is captured once alongside the first wrapper and
      // stays fixed afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, this keeps a detached fragment returning null. With it off, the wrapper
    // from the earlier attach is still handed back.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels created with the default factory go through Hilt's fragment factory, which wraps
    // the one the base Fragment would supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against injecting twice when onAttach runs again or both overloads fire.
    if (!injected) {
      injected = true;
      ((LiveLectureScheduledCourseFragment_GeneratedInjector) generatedComponent()).injectLiveLectureScheduledCourseFragment(UnsafeCasts.<LiveLectureScheduledCourseFragment>unsafeCast(this));
    }
  }

  Hilt_LiveLectureScheduledCourseFragment() {
  }

  Hilt_LiveLectureScheduledCourseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
