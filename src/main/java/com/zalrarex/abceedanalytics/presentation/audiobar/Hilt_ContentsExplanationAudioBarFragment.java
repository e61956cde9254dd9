package com.zalrarex.abceedanalytics.presentation.audiobar;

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

public abstract class Hilt_ContentsExplanationAudioBarFragment extends Fragment implements b_2 {
  /** A ContextWrapper for the component manager to use as its base context.*/
  private ContextWrapper componentContext;

  /**
   * Marked volatile so the double-checked lock in fragmentComponentManager publishes the manager
   * correctly to other threads.
   */
  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so both onAttach overloads can call it without injecting twice.
   */
  private boolean injected = false;

  Hilt_ContentsExplanationAudioBarFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  public final g_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Built only once. A later attach keeps the first wrapped context, which is why
   * onAttach(Activity) checks that the activity matches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment=*/ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // Returns null while detached unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Make sure fragment is initialized with the context of the host activity.
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached to a different activity while componentContext still wraps
    // the first one.
    c_2.d(wrappedContext == null
        || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_ContentsExplanationAudioBarFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an exception during injection leaves the fragment
      // marked injected, and injection is not retried.
      injected = true;
      ((ContentsExplanationAudioBarFragment_GeneratedInjector) generatedComponent()).injectContentsExplanationAudioBarFragment((ContentsExplanationAudioBarFragment) d_2.a(this));
    }
  }
}
