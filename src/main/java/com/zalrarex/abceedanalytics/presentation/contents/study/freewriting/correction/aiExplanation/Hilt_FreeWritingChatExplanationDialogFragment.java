/*
 * Prepares the FreeWritingChatExplanationDialogFragment subclass, a plain dialog fragment, for
 * injection. On attach, the host context is wrapped once and members are injected once via the
 * component of a FragmentComponentManager that is created on first demand. Because both onAttach
 * overloads call the same two steps, null checks and a flag keep the second pass inert. The
 * wrapper backs getContext and inflated layouts, and view model creation is routed through a
 * factory wrapping the default.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FreeWritingChatExplanationDialogFragment extends DialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FreeWritingChatExplanationDialogFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // Super first, so super.getContext() is non-null when the wrapper is created and injection
    // follows.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
      return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: the outer check skips synchronization after creation, and the
      // inner check stops concurrent threads from creating two managers.
      if (componentManager == null) {
        synchronized(componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Both overloads may run for one attach; an existing wrapper must refer to the same activity
    // or the state check throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_FreeWritingChatExplanationDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
      // After detach, super.getContext() is null and so is the result. The old wrapper is returned
      // only if the fix flag is disabled.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper bound to this fragment gives inflated views a context linked to it.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so only the first onAttach injects.
      injected = true;
      FreeWritingChatExplanationDialogFragment_GeneratedInjector injector = ((FreeWritingChatExplanationDialogFragment_GeneratedInjector) generatedComponent());
      FreeWritingChatExplanationDialogFragment freeWritingChatExplanationDialogFragment = UnsafeCasts.unsafeCast(this);
      injector.injectFreeWritingChatExplanationDialogFragment(freeWritingChatExplanationDialogFragment);
    }
  }

  @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Bound view models come from the component, and others from the default factory given as
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
