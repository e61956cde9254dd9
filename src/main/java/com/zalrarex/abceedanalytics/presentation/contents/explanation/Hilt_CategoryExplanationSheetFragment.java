/*
 * Adds dependency injection to the lifecycle of a bottom-sheet dialog fragment. On either onAttach
 * it wraps the host context once, then injects the concrete CategoryExplanationSheetFragment
 * through the component of a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager.createContextWrapper,
 * and the default ViewModel factory goes through DefaultViewModelFactories. The shared state (the
 * wrapper, the manager and the injected flag) changes at most once each.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CategoryExplanationSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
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
    // Passes on the first attach, when there is no wrapper yet. Afterwards it passes only if FragmentComponentManager.findActivity
    // of the stored wrapper is this same activity, because the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this one does not compare hosts. A second attach keeps the
    // first wrapper and, because injected is already true, does not inject again.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper and the disableGetContextFix flag are both taken from super.getContext() on the
    // first successful call only; later calls never rebuild or re-read them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned unless the
    // disableGetContextFix flag is set; when it is set, the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets the unlocked first read see a fully built manager, and the second
    // check inside the lock stops two threads from each creating one.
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
    // The flag is set before the injector runs, so a later attach does not retry an injection that
    // threw.
    if (!injected) {
      injected = true;
      CategoryExplanationSheetFragment_GeneratedInjector injector =
              ((CategoryExplanationSheetFragment_GeneratedInjector) generatedComponent());
      // unsafeCast skips the compile-time check, so the cast holds only when this object really is
      // a CategoryExplanationSheetFragment.
      CategoryExplanationSheetFragment fragment = (CategoryExplanationSheetFragment) UnsafeCasts.unsafeCast(this);
      injector.injectCategoryExplanationSheetFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
