/*
 * Gives OnBoardingResultQuestionsFragment Hilt field injection. On attach it creates a context
 * wrapper once, then runs inject(), which hands the fragment to the component of a lazily made
 * FragmentComponentManager. The wrapper is what getContext returns, and the layout inflater is
 * cloned over a similar wrapper, so code using either context reaches this fragment's component.
 * View models come from a Hilt-wrapped default factory.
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

public abstract class Hilt_OnBoardingResultQuestionsFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Made once from the first host context and never cleared; getContext returns it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Captured with the wrapper; if true, the wrapper is still returned after the fragment has lost
   * its host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnBoardingResultQuestionsFragment() {
    super();
  }

  Hilt_OnBoardingResultQuestionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The wrapper being set means this fragment was attached before; a different host activity
    // then breaks the check, as the component belongs to the first.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // With an activity host, onAttach(Context) also calls this overload, so both paths reach
    // inject(); the flag makes the second call return at once.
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
      // The base class's context is used here; calling the overridden getContext would return the
      // wrapper that this method builds.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null, so this returns null unless the flag
    // read at wrapping time disabled that behaviour.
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
    // Inflated views get a context wrapped for this fragment, so they can look up its component.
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
    // This is double-checked locking: the outer test avoids the lock on later calls, and the inner
    // test stops a second creation when two threads race.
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
      // The flag is set first, so nested or repeated calls skip injection.
      injected = true;
      ((OnBoardingResultQuestionsFragment_GeneratedInjector) this.generatedComponent()).injectOnBoardingResultQuestionsFragment(UnsafeCasts.<OnBoardingResultQuestionsFragment>unsafeCast(this));
  }
}
