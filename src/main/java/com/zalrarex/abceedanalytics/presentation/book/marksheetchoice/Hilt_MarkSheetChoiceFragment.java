package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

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
 * Base class for MarkSheetChoiceFragment. It swaps in a wrapped context and inflater, and injects
 * on attach.
 */
public abstract class Hilt_MarkSheetChoiceFragment extends Fragment implements b_2 {
  // Wrapped context returned by getContext(), created once and then cached.
  private ContextWrapper componentContext;

  // Generated Component
  private volatile g_2 componentManager;

  // Used to create the Component
  private final Object componentManagerLock = new Object();

  /**
   * Taken from the first wrapped context and never recomputed afterwards.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MarkSheetChoiceFragment() {}

  Hilt_MarkSheetChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // componentContext is cached and never cleared. Without this check a detached fragment would
    // return the old wrapper instead of null, unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once. Later calls keep the first wrapper even if super.getContext() has changed.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = L7.a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MarkSheetChoiceFragment_GeneratedInjector) generatedComponent()).injectMarkSheetChoiceFragment((MarkSheetChoiceFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The cached wrapper cannot follow a new activity, so attaching to a different activity than
    // the first one fails here.
    c_2.d(
        wrappedActivity == null
         || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
         + " retained.");
    initializeComponentContext();
    // Context setup must come before inject(). Repeated attaches are harmless because of the
    // injected flag.
    inject();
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
    // Views inflated by this fragment use a clone bound to the context from g_2.c, not the host's
    // inflater as-is.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }
}
