package com.zalrarex.abceedanalytics.presentation.contents.top.video;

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
 * Fragment base whose context is wrapped once and whose members are injected once per instance.
 */
public abstract class Hilt_StudyTopVideoFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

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

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * The wrapper and the flag are set only on the first call; later calls keep both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper's
    // context is this same activity. Any other case raises the given message.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Method to inject the Fragment.
   */
  protected void inject() {
    // The flag makes repeated attaches skip injection.
    if (!injected) {
      injected = true;
      ((StudyTopVideoFragment_GeneratedInjector) generatedComponent()).injectStudyTopVideoFragment((StudyTopVideoFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and null is returned unless disableGetContextFix
    // was set earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated for this fragment use the context from g_2.c.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Injection happens in onAttach, which runs before onCreate, so injected members are ready
    // there.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  Hilt_StudyTopVideoFragment() {}

  Hilt_StudyTopVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
