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
 * Base class for StudyTopHorizontalFragment. It supplies the component context, inflater and view
 * model factory, and injects fields once on first attach.
 */
public abstract class Hilt_StudyTopHorizontalFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a re-entrant or repeated inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_StudyTopHorizontalFragment() {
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
    // A second attach is only allowed if the context built earlier resolves, through g_2.d, to the
    // same activity. The context is never rebuilt, so a retained fragment would keep a stale one.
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
      // Computed only when componentContext is first built, so later getContext() calls reuse this
      // flag.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment reports null like a plain Fragment. With it on, the
    // cached wrapped context is returned even after detach.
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
    inject();
  }

  Hilt_StudyTopHorizontalFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  protected void inject() {
    if (!injected) {
      // injectStudyTopHorizontalFragment is called at most once per instance, whichever onAttach
      // overload runs first.
      injected = true;
      ((StudyTopHorizontalFragment_GeneratedInjector) generatedComponent()).injectStudyTopHorizontalFragment((StudyTopHorizontalFragment) d_2.a(this));
    }
  }

  public final g_2 componentManagerInternal() {
    // Double-checked locking. The volatile field lets a thread skipping the lock see a fully built
    // manager, and only one manager is ever created.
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
    // cloneInContext returns a new inflater, so super's inflater keeps its own context while views
    // inflated here get g_2.c's context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
