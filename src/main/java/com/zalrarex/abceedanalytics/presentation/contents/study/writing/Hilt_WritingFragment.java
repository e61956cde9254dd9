/*
 * Base fragment that attaches a dependency-injection component to WritingFragment. On attach it
 * wraps the host context, then injects the fragment once through
 * WritingFragment_GeneratedInjector. The component manager is created lazily with double-checked
 * locking, and componentContext and disableGetContextFix are set together on the first wrap.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views can
 * reach the component. The default view model factory is routed through the fragment's component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WritingFragment extends Fragment implements
    GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * This field is volatile so that the unlocked null check in fragmentComponentManager sees a
   * fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Either onAttach overload may run, and this flag keeps inject from injecting more than once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Returns the fragment component manager, creating it lazily under a lock.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check under the lock stops two threads from both creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Wraps the fragment's context once, on first use.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // The flag is read together with the wrap, and getContext later uses it to decide whether to
      // return null for a fragment with no base context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WritingFragment_GeneratedInjector)generatedComponent())
              .injectWritingFragment((WritingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a fresh wrapper around it, so views inflated from it
    // resolve the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and the fix enabled, this returns null instead of the stored wrapper.
    // With the fix disabled, it falls through and returns componentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    final ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper's activity differs from the activity
    // being attached.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_WritingFragment() {
    super();
    disableGetContextFix = false;
  }

  Hilt_WritingFragment(int layoutId) {
    super(layoutId);
    disableGetContextFix = false;
  }
}
