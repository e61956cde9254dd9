package com.zalrarex.abceedanalytics.presentation.onbordingv2;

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

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for OnboardingAfterLearningRecordFragment that injects on attach and supplies a wrapped
 * context.
 */
public abstract class Hilt_OnboardingAfterLearningRecordFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnboardingAfterLearningRecordFragment() {
  }

  // Created lazily with double-checked locking.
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

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) also calls onAttach(Activity), so inject runs twice here; the
    // injected flag makes the second call do nothing.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, or when the stored context resolves to this same activity.
    c_2.d(componentContext == null
        || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_OnboardingAfterLearningRecordFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first context is kept, and disableGetContextFix is fixed together with it.
    if (this.componentContext == null) {
      this.componentContext = g_2.b(super.getContext(), this);
      this.disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @CallSuper
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call cannot inject a second time.
      injected = true;
      ((OnboardingAfterLearningRecordFragment_GeneratedInjector) generatedComponent()).injectOnboardingAfterLearningRecordFragment((OnboardingAfterLearningRecordFragment) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }

  @Nullable
  @Override
  public Context getContext() {
    // After detach this returns null unless disableGetContextFix is set; then the stored context
    // is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
