package com.zalrarex.abceedanalytics.presentation.account.auth;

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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_AccountAuthOnlySignInFragment extends BottomSheetDialogFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  /**
   * Set once, on the first context setup; when true, getContext() skips the detached null return.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountAuthOnlySignInFragment() {
    super();
  }

  Hilt_AccountAuthOnlySignInFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final g_2 getComponentManager() {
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
    return getComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once and kept, so later attaches reuse the first one;
    // onAttach(Activity) checks that the activity is the same.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment = */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the flag read at first setup is true.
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

  protected void inject() {
    // The injected flag makes repeat calls no-ops, so members are set only once.
    if (!injected) {
      injected = true;
      ((AccountAuthOnlySignInFragment_GeneratedInjector)generatedComponent()).injectAccountAuthOnlySignInFragment((AccountAuthOnlySignInFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Holds on the first attach, or when the kept wrapper already wraps this same activity.
    c_2.d(
        wrappedActivity == null || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) may call onAttach(Activity), which injects first; the guard in
    // inject() makes this second call a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the inflater from super unchanged and returns a new one built on
    // g_2.c's context.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }
}
