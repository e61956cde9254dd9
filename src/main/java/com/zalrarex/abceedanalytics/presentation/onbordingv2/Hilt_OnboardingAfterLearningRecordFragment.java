/*
 * Gives its fragment subclass injected dependencies through a component held by a
 * FragmentComponentManager. On attach it wraps the host context once and then injects the subclass
 * a single time. getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and
 * inflated views resolve against this fragment's component. ViewModel creation goes through
 * DefaultViewModelFactories. The manager is created lazily under a lock, and componentContext and
 * injected are set on first use and never reset.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnboardingAfterLearningRecordFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context. It stays null until the first onAttach or getContext call,
   * and after that it is reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context together with componentContext. When true, getContext skips its
   * null check on the host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnboardingAfterLearningRecordFragment() {
  }

  // Created lazily with double-checked locking.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers. The volatile field makes the finished instance visible to readers outside
        // the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is set up before injection. On a repeated attach both calls do nothing, because
    // of the null check and the injected flag.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach must come from the same activity that the existing wrapper was built on.
    // Otherwise checkState fails with this message.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_OnboardingAfterLearningRecordFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Both values come from super.getContext(), the raw host context, so the wrapper never wraps
      // this class's own getContext result.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Overridable hook used once by fragmentComponentManager. The default binds the manager to this
   * fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so ViewModels for this fragment are built through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so later attaches skip it. The injector call
      // casts generatedComponent() to this fragment's injector interface and casts this to the
      // concrete subclass.
      injected = true;
      ((OnboardingAfterLearningRecordFragment_GeneratedInjector) generatedComponent()).injectOnboardingAfterLearningRecordFragment((OnboardingAfterLearningRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built from the original inflater's context, so views inflated from
    // it see this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Nullable
  @Override
  public Context getContext() {
    // With no host context and the fix enabled (flag false), this returns null the way a detached
    // Fragment does. Otherwise it returns the wrapper, building it first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
