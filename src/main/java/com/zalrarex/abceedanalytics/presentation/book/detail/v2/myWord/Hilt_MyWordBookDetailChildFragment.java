package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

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

public abstract class Hilt_MyWordBookDetailChildFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  /**
   * When false, getContext returns null once the fragment is detached. When true, it keeps
   * returning the wrapped context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MyWordBookDetailChildFragment() {
    disableGetContextFix = false;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final g_2 componentManagerInternal() {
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Non-null only if an earlier attach already built the wrapper.
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be re-attached to another activity.
    c_2.d(
        wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The base class's Context overload can also invoke the Activity overload, so inject may be
    // called twice per attach. The injected flag keeps that to one injection.
    initializeComponentContext();
    inject();
  }

  /**
   * Built once and kept, so a later attach reuses the first wrapper; the check in
   * onAttach(Activity) relies on that.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment =*/ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the flag was set when the wrapper was built.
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
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a clone of the inflater over the context g_2.c returns.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  Hilt_MyWordBookDetailChildFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyWordBookDetailChildFragment_GeneratedInjector) generatedComponent()).injectMyWordBookDetailChildFragment((MyWordBookDetailChildFragment) d_2.a(this));
    }
  }
}
