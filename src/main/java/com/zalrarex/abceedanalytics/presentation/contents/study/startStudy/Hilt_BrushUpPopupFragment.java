/*
 * Base for BrushUpPopupFragment, a Material bottom sheet dialog, that connects it to Hilt's
 * fragment component. On attach, it wraps the host context in a component-aware ContextWrapper. It
 * then injects the fragment once through the BrushUpPopupFragment_GeneratedInjector taken from the
 * component manager. getContext and onGetLayoutInflater return that wrapped context, so lookups
 * and inflated views see the component. The default ViewModel factory is routed through Hilt. All
 * these paths share one component manager, which is created lazily under double-checked locking.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_BrushUpPopupFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context. It is built once, on the first attach or getContext call, and
   * then kept.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked lazy creation in componentManager publishes a fully
   * constructed manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by inject so members are injected only once, even though both onAttach overloads call
   * inject.
   */
  private boolean injected = false;

  Hilt_BrushUpPopupFragment() {
    super();
  }

  Hilt_BrushUpPopupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later calls keep the original even if the host
    // context changes, which onAttach(Activity) guards against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws, a later attach does not retry
      // it.
      injected = true;
      // The cast works only if the component implements the injector interface for this fragment.
      BrushUpPopupFragment_GeneratedInjector injector = (BrushUpPopupFragment_GeneratedInjector) generatedComponent();
      BrushUpPopupFragment unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectBrushUpPopupFragment(unsafeCasted);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching, as happens when a retained fragment outlives its activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While the fragment has no context, this returns null. If the flag disables the fix,
    // execution continues and returns the wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component wrapper, so views inflated for this fragment resolve
    // the component-aware context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists. The second check inside the lock
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested here go through Hilt, with the original
    // factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
