package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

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

public abstract class Hilt_FreeWritingFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in fragmentComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(). This flag keeps injection to a single run per fragment
   * instance.
   */
  private boolean injected = false;

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final g_2 fragmentComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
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

  private void initializeComponentContext() {
    // Set once on the first attach and never cleared, so later attaches reuse the first wrapper.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment = */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null and this returns null too, unless
    // disableGetContextFix was set on the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a context built from this fragment, so views inflated here get
    // that context instead of the plain activity's.
    return inflater.cloneInContext(g_2.c(inflater, /* fragment = */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, or when the stored wrapper maps back to the same activity.
    // Reattaching to a different activity fails with the message given.
    c_2.d(contextWrapper == null ||
        g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the injector runs, so a re-entrant call during injection does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((FreeWritingFragment_GeneratedInjector) generatedComponent()).injectFreeWritingFragment((FreeWritingFragment) d_2.a(this));
    }
  }

  Hilt_FreeWritingFragment() {
    super();
  }

  Hilt_FreeWritingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
