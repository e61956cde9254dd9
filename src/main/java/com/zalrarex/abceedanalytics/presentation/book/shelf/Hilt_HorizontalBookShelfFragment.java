package com.zalrarex.abceedanalytics.presentation.book.shelf;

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

public abstract class Hilt_HorizontalBookShelfFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HorizontalBookShelfFragment() {}

  Hilt_HorizontalBookShelfFragment(int contentLayoutId) {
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
    // The first attach passes with componentContext null. A re-attach to a different activity
    // fails, because the stored wrapper still points at the first one.
    c_2.d(wrappedActivity == null ||
        g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Initializes only once. Every later attach reuses this wrapper, which is why the activity
    // check in onAttach(Activity) exists.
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
    // Double-checked locking. Without volatile, a thread outside the lock could see a partly built
    // manager.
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
    // After detach, super.getContext() is null. The old wrapper is returned only when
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
    // Marked before injecting, so the two onAttach overloads and any re-attach inject members at
    // most once.
    if (!injected) {
      injected = true;
      ((HorizontalBookShelfFragment_GeneratedInjector) generatedComponent()).injectHorizontalBookShelfFragment((HorizontalBookShelfFragment) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the context from g_2.c makes views inflated by this fragment use that context
    // instead of the plain one.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
