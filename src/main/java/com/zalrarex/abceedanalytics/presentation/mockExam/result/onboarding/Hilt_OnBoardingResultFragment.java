/*
 * Gives OnBoardingResultFragment Hilt field injection. Each onAttach overload builds, once, a
 * ContextWrapper around the host context and then calls inject(). inject() passes the fragment to
 * the component from the lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment, so lookups through them reach
 * its component. The default view-model factory is wrapped so Hilt view models can be created.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnBoardingResultFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built from the first attached context and returned by getContext; it is never reset, so later
   * attaches reuse it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read when the wrapper is built; when true, getContext keeps returning the wrapper after the
   * host context is gone.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnBoardingResultFragment() {
    super();
  }

  Hilt_OnBoardingResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A non-null wrapper means an earlier attach; attaching to a different activity fails here
    // because the wrapper still points at the first one.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Fragment's onAttach(Context) also calls this deprecated overload when the host is an
    // activity, so both may run; the injected flag keeps injection to one pass.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext returns the wrapper and depends
      // on this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // with it true the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a fragment-bound wrapper so views inflated through it resolve
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first null test skips locking once the manager exists; the second, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
      if (injected) {
        return;
      }
      // The flag is set before injecting, so a repeated or re-entrant call returns without
      // injecting again.
      injected = true;
      ((OnBoardingResultFragment_GeneratedInjector) this.generatedComponent()).injectOnBoardingResultFragment(UnsafeCasts.<OnBoardingResultFragment>unsafeCast(this));
  }
}
