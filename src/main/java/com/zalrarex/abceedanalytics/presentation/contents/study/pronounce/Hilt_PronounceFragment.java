/*
 * Base class for PronounceFragment that supplies a Hilt fragment component and injects the
 * fragment when it attaches. The first attach creates a ContextWrapper and reads the get-context
 * fix flag, and both onAttach overloads then inject once through
 * PronounceFragment_GeneratedInjector, obtained from a lazily created component manager. The
 * wrapper is returned from getContext and used to clone the layout inflater, and ViewModel
 * defaults go through Hilt. The wrapper and injected flag persist for the instance, so attaching
 * to a second activity fails.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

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

public abstract class Hilt_PronounceFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach and kept; it is the activity identity checked when
   * onAttach(Activity) runs again.
   */
  private ContextWrapper componentContext;

  /**
   * Decides whether getContext may return the cached wrapper when the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so threads that skip the lock in fragmentComponentManager still see a complete
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures one injection per instance even when both onAttach overloads fire for the same attach.
   */
  private boolean injected = false;

  Hilt_PronounceFragment() {
  }

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The super call can route into onAttach(Activity), which already initializes and injects; the
   * guarded helpers make these follow-up calls no-ops.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Lazily creates the manager once, locking only while it is still null.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
   * Returns a new {@link FragmentComponentManager}.
   *
   * <p>Override this method to return a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * A retained fragment re-attached to a new activity keeps its old wrapper, so this check throws
   * IllegalStateException instead of injecting against the wrong context.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Fragment(int) inflates the given layout as this fragment's view.
   */
  Hilt_PronounceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs its body only once per instance, on the first attach that reaches it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * With the fix disabled, a detached fragment still returns the wrapper cached during an earlier
   * attach.
   */
  @Override
  public Context getContext() {
    // Not attached yet: return null unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Hilt ViewModels are created through the component; other ViewModels fall back to the Fragment
   * default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the Fragment after {@code this} has been attached to an {@link Activity}.
   *
   * <p>Injection runs only once; later calls do nothing.
   */
  protected void inject() {
    // The flag is set first, so an exception from the injector leaves the fragment marked injected
    // and no later attach retries.
    if (!injected) {
      injected = true;
      ((PronounceFragment_GeneratedInjector) this.generatedComponent()).injectPronounceFragment(UnsafeCasts.<PronounceFragment>unsafeCast(this));
    }
  }

  /**
   * Views inflated through the returned clone receive a context wrapped around this fragment's
   * component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
