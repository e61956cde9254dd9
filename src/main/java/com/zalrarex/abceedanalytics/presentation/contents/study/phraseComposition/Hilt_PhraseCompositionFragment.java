/*
 * Base class for PhraseCompositionFragment that gives it a Hilt fragment component and performs
 * member injection when it attaches. On attach, both onAttach overloads build a ContextWrapper
 * once and then inject once through the PhraseCompositionFragment_GeneratedInjector interface,
 * which is obtained from a component manager created lazily. getContext and onGetLayoutInflater
 * expose that wrapper so views and lookups see the component's context, and the default ViewModel
 * factory is routed through Hilt. componentContext and injected are never reset, so a second
 * attach to a different activity fails the check in onAttach(Activity).
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phraseComposition;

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

public abstract class Hilt_PhraseCompositionFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, created on first attach and kept for the fragment's lifetime;
   * it is non-null after any attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper; when true, getContext keeps returning the wrapper even while the
   * base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so the double-checked read in fragmentComponentManager sees a fully built
   * manager from other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so each instance is injected at most once even though both
   * onAttach overloads call inject().
   */
  private boolean injected = false;

  Hilt_PhraseCompositionFragment() {
  }

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Fragment.onAttach(Context) can itself call onAttach(Activity) when the host is an activity, so
   * this body may run after the overload below has already initialized and injected; the guards in
   * both helpers make the repeat a no-op.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
   * the second check inside the lock stops two threads from both creating one.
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
   * Compares the activity behind the cached wrapper with the new one; because componentContext is
   * never cleared, re-attaching a retained fragment to another activity throws
   * IllegalStateException here.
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
   * Passes the layout id to Fragment(int), which inflates that layout as the fragment's view.
   */
  Hilt_PhraseCompositionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs only while componentContext is null, so the first attach fixes both the wrapper and the
   * flag; later attaches reuse them.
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
   * When the fix is disabled and a wrapper was cached by an earlier attach, that wrapper is
   * returned even after detach.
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
   * Wraps the Fragment default factory so Hilt ViewModels are created through the component, with
   * the default factory as fallback.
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
    // The component is cast to this fragment's injector interface; if injection throws, the flag
    // is already set and a later attach does not retry.
    if (!injected) {
      injected = true;
      ((PhraseCompositionFragment_GeneratedInjector) this.generatedComponent()).injectPhraseCompositionFragment(UnsafeCasts.<PhraseCompositionFragment>unsafeCast(this));
    }
  }

  /**
   * Clones the inflater around a component-aware wrapper so views inflated for this fragment
   * resolve context through the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
