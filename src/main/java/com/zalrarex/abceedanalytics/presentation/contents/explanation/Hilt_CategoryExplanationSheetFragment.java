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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the sheet fragment. It keeps a context wrapper and fills the fragment's fields once, on
 * first attach.
 */
public abstract class Hilt_CategoryExplanationSheetFragment extends BottomSheetDialogFragment implements b_2 {
  private ContextWrapper componentContext;
  private volatile g_2 componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_CategoryExplanationSheetFragment() {
  }

  Hilt_CategoryExplanationSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when there is no wrapper yet. Afterwards it passes only if g_2.d
    // of the stored wrapper is this same activity, because the wrapper is never rebuilt.
    c_2.d(wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads may run for one attach. The null check and the injected flag make the second
    // pass do nothing.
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
    // When detached, this returns null unless the flag read at first attach is set. In that case
    // the stored wrapper is returned even while detached.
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
    // Double-checked locking. The volatile field publishes the manager to other threads, and
    // createComponentManager runs at most once.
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
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      CategoryExplanationSheetFragment_GeneratedInjector injector =
              ((CategoryExplanationSheetFragment_GeneratedInjector) generatedComponent());
      CategoryExplanationSheetFragment fragment = (CategoryExplanationSheetFragment) d_2.a(this);
      injector.injectCategoryExplanationSheetFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
