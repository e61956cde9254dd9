package com.zalrarex.abceedanalytics.presentation.account.goal;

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

public abstract class Hilt_GoalSettingFragment extends Fragment implements b_2 {
  Hilt_GoalSettingFragment() {
  }

  Hilt_GoalSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Return the component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless disableGetContextFix was set by an earlier
    // initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once. Later attaches reuse this first wrapper, which is why onAttach(Activity)
    // refuses a different Context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GoalSettingFragment_GeneratedInjector) generatedComponent()).injectGoalSettingFragment((GoalSettingFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // componentContext is never rebuilt, so attaching again with another activity would keep the
    // old wrapper. The check fails instead, as the message states.
    c_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: the component context must exist before inject() resolves the component.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;
}
