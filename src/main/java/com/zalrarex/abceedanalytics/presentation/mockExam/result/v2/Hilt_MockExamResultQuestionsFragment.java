/*
 * Base fragment that fills a MockExamResultQuestionsFragment's fields from its Hilt fragment
 * component and exposes a context wrapper bound to that component. When the fragment attaches,
 * initializeComponentContext wraps the host context once and inject runs once. Both getContext and
 * onGetLayoutInflater return such wrappers, so lookups from the fragment or its views go through
 * this fragment. A lazily created FragmentComponentManager, guarded by a lock, backs
 * generatedComponent and componentManager. The wrapper is kept after detach, so attaching to a
 * different activity later trips the state check.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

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

public abstract class Hilt_MockExamResultQuestionsFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Volatile so a reader that skips the lock still sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the first attach context. While it is true, getContext keeps returning the
   * wrapper after detach.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * inject is reached from both onAttach overloads; after the first run this flag makes further
   * calls do nothing.
   */
  private boolean injected = false;

  /**
   * No work at construction; wrapping and injection happen on attach.
   */
  Hilt_MockExamResultQuestionsFragment() {
  }

  Hilt_MockExamResultQuestionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  // Creates the component manager lazily, once, under componentManagerLock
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // Builds the wrapper and reads the flag just once; a later attach keeps both values from the
    // first.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wrapper around the host context for this fragment, kept for the fragment's lifetime once set.
   */
  private ContextWrapper componentContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around its original context, so views it inflates can
    // resolve bindings through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns null while detached, unless disableGetContextFix is set
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once attached, the first call creates the wrapper, and every later call returns that same
    // wrapper.
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The cast assumes the running object is a
      // MockExamResultQuestionsFragment and that the component implements
      // MockExamResultQuestionsFragment_GeneratedInjector.
      injected = true;
      ((MockExamResultQuestionsFragment_GeneratedInjector) generatedComponent()).injectMockExamResultQuestionsFragment((MockExamResultQuestionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // For an activity host, this super call invokes onAttach(Activity) below, which performs the
    // check, the wrapper setup and inject first. The two calls that follow then find everything
    // done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext so any mismatch is measured against a wrapper
    // left from a previous attach.
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the
    // existing wrapper is this activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment factory from Hilt wraps the default one; Hilt ViewModels get injected
    // dependencies, and all others use the default path.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
