/*
 * Base fragment for LiveLectureCourseDetailFragment that injects it when it is attached. Either
 * onAttach overload first builds the component context once, by wrapping the host context through
 * FragmentComponentManager, and then calls inject(), which the injected flag limits to one run.
 * getContext and onGetLayoutInflater hand out that wrapper. The FragmentComponentManager is made
 * lazily under a lock. ViewModels get Hilt's fragment factory wrapped around the default one.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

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
 * Base of LiveLectureCourseDetailFragment. getContext() returns a wrapper built by FragmentComponentManager.createContextWrapper around
 * the host context, not the host context itself.
 */
public abstract class Hilt_LiveLectureCourseDetailFragment extends Fragment implements GeneratedComponentManager {
  // Generated Component holder support.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext. When true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Same double-checked locking as the activities: the volatile read avoids the lock after
    // creation, and the inner check stops a second manager being made.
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
   * Returns the inflater cloned into the component's context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of the
    // host's.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  private void initializeComponentContext() {
    // Only the first call does anything; later attaches keep the first wrapper and flag, which is
    // why onAttach(Activity) checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a first attach the wrapper is still null and the check passes. On a later attach to a
    // different activity the saved wrapper would still point at the old one, so this throws
    // IllegalStateException instead of reusing it.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
             + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, returns null as a plain Fragment would; otherwise
    // the wrapper is built here on first use if onAttach has not built it yet.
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

  protected void inject() {
    // The flag is set before the component call, so both onAttach overloads running on one attach
    // still inject only once.
    if (!injected) {
      injected = true;
      ((LiveLectureCourseDetailFragment_GeneratedInjector) generatedComponent()).injectLiveLectureCourseDetailFragment((LiveLectureCourseDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_LiveLectureCourseDetailFragment() {
  }

  Hilt_LiveLectureCourseDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
