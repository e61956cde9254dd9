package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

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
 * Base class for StudyTopPageFragment. It mirrors the horizontal fragment's base and injects
 * through StudyTopPageFragment_GeneratedInjector.
 */
public abstract class Hilt_StudyTopPageFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StudyTopPageFragment() {
    disableGetContextFix = false;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The assertion passes on first attach, when no context exists yet, or when the stored context
    // maps back to this same activity.
    c_2.d(
        wrappedContext == null
            || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and the flag is unset. Otherwise the lazily
    // built wrapped context is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads reach inject(), and the injected flag keeps the second call from
    // running the injector again.
    inject();
  }

  Hilt_StudyTopPageFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an exception from the injector leaves the fragment
      // marked injected and it is not retried.
      injected = true;
      ((StudyTopPageFragment_GeneratedInjector) generatedComponent()).injectStudyTopPageFragment((StudyTopPageFragment) d_2.a(this));
    }
  }

  public final g_2 componentManagerInternal() {
    // The first check avoids locking once the manager exists. The second check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
