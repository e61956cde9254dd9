package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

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
 * Base class of SocialSignInFragment that injects its members when it is attached.
 */
public abstract class Hilt_SocialSignInFragment extends Fragment implements b_2 {
  /**
   * Built on the first attach and reused. Attaching to a different activity later is refused in
   * onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  /**
   * Keeps injection to once per instance, since either onAttach overload may run.
   */
  private boolean injected = false;

  Hilt_SocialSignInFragment() {
  }

  Hilt_SocialSignInFragment(int contentLayoutId) {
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
    // Returns null while detached, unless disableGetContextFix was set on the first attach. After
    // that the stored wrapper is returned, even once detached.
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
    // The context is prepared before inject() in both attach overloads.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements
      // SocialSignInFragment_GeneratedInjector.
      SocialSignInFragment_GeneratedInjector injector = ((SocialSignInFragment_GeneratedInjector) generatedComponent());
      SocialSignInFragment unsafeCasted = (SocialSignInFragment) d_2.a(this);
      injector.injectSocialSignInFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach because the wrapper is still null. After that only the same
    // activity is accepted.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone bound to g_2.c's context, so this fragment's views get that
    // context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
