package com.zalrarex.abceedanalytics.presentation.account.reset;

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
 * Base class of AccountResetPasswordFragment that injects its members when it is attached.
 */
public abstract class Hilt_AccountResetPasswordFragment extends Fragment implements b_2 {
  /**
   * Set on the first attach and kept afterwards. A later attach to another activity is rejected in
   * onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  /**
   * Both onAttach overloads call inject(), and this flag keeps injection to once per instance.
   */
  private boolean injected = false;

  Hilt_AccountResetPasswordFragment() {
  }

  Hilt_AccountResetPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix was set on the first attach.
    // Otherwise it returns the kept wrapper, even after detach.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection on every attach path.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AccountResetPasswordFragment_GeneratedInjector injector = ((AccountResetPasswordFragment_GeneratedInjector) generatedComponent());
      AccountResetPasswordFragment unsafeCasted = (AccountResetPasswordFragment) d_2.a(this);
      injector.injectAccountResetPasswordFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach. Otherwise the wrapper must wrap this same
    // activity, or the check fails.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment use the clone bound to g_2.c's context, not the bare
    // inflater.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
