/*
 * Acts as the abstract Fragment base through which LiveLectureCourseListFragment gets its Hilt
 * component and injected fields. Either onAttach overload wraps the host Context once via
 * FragmentComponentManager, records whether the getContext fix is disabled, and then injects at
 * most once through LiveLectureCourseListFragment_GeneratedInjector. getContext returns that
 * wrapper and the layout inflater is cloned onto one, so the fragment and its views resolve
 * against the fragment component. The component manager itself is created lazily under
 * componentManagerLock.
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

public abstract class Hilt_LiveLectureCourseListFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked first check in componentManagerInternal sees a fully set
   * manager once another thread has created it.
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
    // Passes on the first attach because componentContext is null. It fails when an attach brings
    // a different activity, since the cached wrapper would still belong to the earlier one.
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
      // Only the first call does work, so the context wrapper and the fix flag both come from the
      // first attached context and are never replaced.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null unless the fix is disabled, in which case the cached
    // wrapper is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context tied to this fragment, so views inside it
    // reach the fragment component rather than the activity's.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Set before the cast and call, so a repeated attach never injects again.
    if (!injected) {
      injected = true;
      ((LiveLectureCourseListFragment_GeneratedInjector) generatedComponent()).injectLiveLectureCourseListFragment(UnsafeCasts.<LiveLectureCourseListFragment>unsafeCast(this));
    }
  }

  Hilt_LiveLectureCourseListFragment() {
  }

  Hilt_LiveLectureCourseListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
