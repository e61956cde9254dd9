package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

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

import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AppealVideoDialogFragment extends m_2 implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  /**
   * Read once when the component context is created. Together with the host context, it decides
   * whether getContext() may return null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  Hilt_AppealVideoDialogFragment() {
    super();
  }

  Hilt_AppealVideoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Only the first call builds the wrapper. Later calls keep it, so the wrapper stays bound to the
   * first host context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /*fragment=*/this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, this returns null as a detached fragment
    // would, rather than building a wrapper.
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
    // Clones the inflater so views inflate against the context from g_2.c instead of the host's
    // own.
    return inflater.cloneInContext(g_2.c(inflater, /*fragment=*/this));
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads initialize and inject. The injected flag keeps injection to a single
    // run when both fire.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must not be attached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // On first attach componentContext is still null, so the check passes. It runs before
    // initializeComponentContext so that a later attach compares against the earlier host.
    c_2.d(wrappedContext == null
            || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Double-checked locking. The volatile field makes a manager built on one thread fully visible
   * to others, and the lock ensures createComponentManager runs at most once.
   */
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

  /**
   * Creates the component manager for this fragment.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failing injection is not retried on a later attach.
      injected = true;
      AppealVideoDialogFragment_GeneratedInjector injector = (AppealVideoDialogFragment_GeneratedInjector) generatedComponent();
      AppealVideoDialogFragment appealVideoDialogFragment = (AppealVideoDialogFragment) d_2.a(this);
      injector.injectAppealVideoDialogFragment(appealVideoDialogFragment);
    }
  }
}
