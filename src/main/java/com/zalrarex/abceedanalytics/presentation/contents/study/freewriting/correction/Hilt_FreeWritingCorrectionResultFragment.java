/*
 * Injects members into the FreeWritingCorrectionResultFragment subclass on attach. Either onAttach
 * overload wraps the host context once, then injects once through a component from a lazily built
 * FragmentComponentManager. getContext hands out that wrapped context, and layout inflation uses
 * it too. View models are created through a factory layered over the default one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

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

public abstract class Hilt_FreeWritingCorrectionResultFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FreeWritingCorrectionResultFragment() {
  }

  @Override
  public void onAttach(Context context) {
    // Super runs first so super.getContext() is set before the wrapper is built and injection
    // happens.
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
      // Double-checked locking on a volatile field: the outer read skips the lock once the manager
      // exists, and the inner read stops two threads from each creating a separate manager.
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
    // The framework can call both onAttach overloads for one attach, so a wrapper may already
    // exist. It must point at this same activity, or the state check throws with the given
    // message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_FreeWritingCorrectionResultFragment(int contentLayoutId) {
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
      // Once detached, the framework context is null and so is the result. Only when the fix is
      // disabled is the wrapper from the earlier attach returned instead.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context wrapper tied to this fragment rather than the
    // bare inflater context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later onAttach call skips injection.
      injected = true;
      FreeWritingCorrectionResultFragment_GeneratedInjector injector = ((FreeWritingCorrectionResultFragment_GeneratedInjector) generatedComponent());
      FreeWritingCorrectionResultFragment freeWritingCorrectionResultFragment = UnsafeCasts.unsafeCast(this);
      injector.injectFreeWritingCorrectionResultFragment(freeWritingCorrectionResultFragment);
    }
  }

  @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models the component binds are built by it; any other falls back to the default
      // factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
