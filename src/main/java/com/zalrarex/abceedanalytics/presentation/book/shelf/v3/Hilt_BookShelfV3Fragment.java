package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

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

public abstract class Hilt_BookShelfV3Fragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BookShelfV3Fragment() {}

  Hilt_BookShelfV3Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach passes because componentContext is still null. A re-attach to another
    // activity fails, since the first wrapper is kept.
    c_2.d(wrappedActivity == null ||
        g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs once. Later attaches keep this wrapper, which is why onAttach(Activity) checks that the
    // activity still matches.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 fragmentComponentManager() {
    // Double-checked locking. The volatile field makes the manager built under the lock visible to
    // threads that skip it.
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
    return fragmentComponentManager();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. The stored wrapper is returned only if
    // disableGetContextFix was set true at initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so both onAttach overloads and any re-attach inject members only
    // once.
    if (!injected) {
      injected = true;
      ((BookShelfV3Fragment_GeneratedInjector) generatedComponent()).injectBookShelfV3Fragment((BookShelfV3Fragment) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from g_2.c, so views this fragment inflates see that
    // context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
