package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import L7.a_2;

import P7.g_2;

import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for MockExamResultQuestionsFragment. It injects on attach and hands out wrapped
 * versions of both the context and the layout inflater.
 */
public abstract class Hilt_MockExamResultQuestionsFragment extends Fragment
    implements b_2 {
  private volatile g_2 componentManager;

  /**
   * Set from a_2.a on the first attach context. While it is true, getContext keeps returning the
   * wrapper after detach.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MockExamResultQuestionsFragment() {
  }

  Hilt_MockExamResultQuestionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  // Creates the component manager lazily, once, under componentManagerLock
  public final g_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * The wrapper is built only once. Later attaches reuse it, and onAttach(Activity) checks that
   * the reused wrapper belongs to the same activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  /**
   * Null until the first attach and never cleared afterwards.
   */
  private ContextWrapper componentContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the inherited inflater unchanged and returns a copy bound to the new
    // context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  // Returns null while detached, unless disableGetContextFix is set
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MockExamResultQuestionsFragment_GeneratedInjector) generatedComponent()).injectMockExamResultQuestionsFragment((MockExamResultQuestionsFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // When an activity hosts the fragment, super.onAttach(context) already calls
    // onAttach(Activity), which injects first. The injected flag then makes this call a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when g_2.d of the
    // existing wrapper is this activity.
    c_2.d(
        wrappedActivity == null || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
