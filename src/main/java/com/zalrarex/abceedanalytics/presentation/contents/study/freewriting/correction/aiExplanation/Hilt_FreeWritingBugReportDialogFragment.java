/*
 * Readies the FreeWritingBugReportDialogFragment subclass, a bottom-sheet dialog, for injection.
 * Whichever onAttach overload runs wraps the host context and injects members once, through the
 * component held by a lazily created FragmentComponentManager. Later calls find the wrapper and
 * the injected flag already set. getContext and layout inflation both use the wrapper, and view
 * models go through a factory wrapped around the default.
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

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_FreeWritingBugReportDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FreeWritingBugReportDialogFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // The super call must precede wrapping, since the wrapper is built from super.getContext().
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
      // The volatile read avoids locking once set; the re-check inside the lock ensures only one
      // manager is ever stored.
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
    // A wrapper left from an earlier attach must resolve to this activity. Reattaching to a
    // different activity makes the check throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_FreeWritingBugReportDialogFragment(int contentLayoutId) {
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
      // With no framework context, null is returned unless the fix is disabled, in which case the
      // wrapper kept from attach is returned.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment-bound wrapper so inflated views see this fragment's
    // component context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  protected void inject() {
    if (!injected) {
      // Flag first, so repeated onAttach calls never inject twice.
      injected = true;
      FreeWritingBugReportDialogFragment_GeneratedInjector injector = ((FreeWritingBugReportDialogFragment_GeneratedInjector) generatedComponent());
      // The cast presumes this object is a FreeWritingBugReportDialogFragment, whose members the
      // injector fills.
      FreeWritingBugReportDialogFragment freeWritingBugReportDialogFragment = UnsafeCasts.unsafeCast(this);
      injector.injectFreeWritingBugReportDialogFragment(freeWritingBugReportDialogFragment);
    }
  }

  @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is passed in as the fallback for view models the component does not
      // bind.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
