package com.zalrarex.abceedanalytics.presentation.account.login;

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

public abstract class Hilt_AccountLoginFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountLoginFragment() {
    super();
  }

  Hilt_AccountLoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 componentManagerInternal() {
    // Created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /*fragment=*/this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null and this returns null too. The
    // exception is when disableGetContextFix was set at first init; then the cached wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Holds on first attach, when no wrapper exists yet, or when g_2.d of the cached wrapper is
    // this same activity. The wrapper is built only once, so a new host would not replace it.
    c_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // inject() is reached twice. The injected flag makes the second call do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the host's inflater unchanged; only views inflated by this fragment
    // get the context from g_2.c.
    return localLayoutInflater.cloneInContext(g_2.c(localLayoutInflater, /*fragment=*/this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountLoginFragment_GeneratedInjector) generatedComponent()).injectAccountLoginFragment((AccountLoginFragment) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
