package com.zalrarex.abceedanalytics.presentation.account.info;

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
 * Base fragment that wraps its context and injects its fields on attach. It rejects reattachment
 * to a different activity.
 */
public abstract class Hilt_AccountInfoFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix = false;

  Hilt_AccountInfoFragment() {
  }

  Hilt_AccountInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null like Fragment.getContext. Once disableGetContextFix is set,
    // the cached wrapper is returned even after detach.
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapped once; later attaches keep the first wrapper.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final g_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects this fragment's fields through the generated component, only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountInfoFragment_GeneratedInjector) generatedComponent()).injectAccountInfoFragment(d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so the host's inflater stays unchanged while this fragment inflates with
    // the context from g_2.c.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Both onAttach overloads run on attach. Since componentContext is kept from the first attach,
    // attaching to another activity fails here.
    c_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // On the second overload these calls are no-ops: the context is already set and injected is
    // true.
    inject();
  }
}
