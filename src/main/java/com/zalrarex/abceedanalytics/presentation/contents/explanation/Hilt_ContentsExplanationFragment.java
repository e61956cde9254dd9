package com.zalrarex.abceedanalytics.presentation.contents.explanation;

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
 * Base of the contents fragment. It holds one context wrapper for the fragment's lifetime and
 * injects its fields on first attach.
 */
public abstract class Hilt_ContentsExplanationFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;
  private volatile g_2 componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ContentsExplanationFragment() {
  }

  Hilt_ContentsExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach always passes. A later attach passes only when g_2.d of the stored wrapper
    // is this activity, since a different host would otherwise keep the old wrapper.
    c_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This can run alongside the Activity overload for one attach. The second initialize and
    // inject calls are no-ops.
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
    // Detached fragments report null here unless the flag set at first attach is true. Then the
    // first wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final g_2 getComponentManager() {
    // The lock plus the volatile read ensure one manager per fragment, visible to every thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flagged first, so a later attach never re-injects, even after a failure.
      injected = true;
      ContentsExplanationFragment_GeneratedInjector injector =
              ((ContentsExplanationFragment_GeneratedInjector) generatedComponent());
      ContentsExplanationFragment fragment = (ContentsExplanationFragment) d_2.a(this);
      injector.injectContentsExplanationFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // cloneInContext returns a new inflater and leaves the one from super unchanged.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
