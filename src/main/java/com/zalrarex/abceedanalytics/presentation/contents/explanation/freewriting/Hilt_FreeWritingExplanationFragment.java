/*
 * Base fragment that connects a FreeWritingExplanationFragment to Hilt. On attach it wraps the
 * host context and then asks the fragment component to inject the subclass's fields; the component
 * manager is created lazily, once, under a lock. getContext and the layout inflater hand out
 * context wrappers tied to this fragment, and the default ViewModel factory is decorated the same
 * way. Both onAttach overloads call inject(), but the injected flag limits injection to a single
 * run.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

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

public abstract class Hilt_FreeWritingExplanationFragment extends Fragment implements GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in fragmentComponentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a later onAttach, from either overload, does not inject a
   * second time.
   */
  private boolean injected = false;

  Hilt_FreeWritingExplanationFragment() {
    super();
  }

  Hilt_FreeWritingExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The unlocked null check skips the lock once the manager exists, and
   * the second check under the lock stops two threads from each creating one.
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

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper even after a reattach, which
   * is why the Activity overload checks that the host is the same.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Allows a first attach (no wrapper yet) or a reattach to the same activity. Attaching to a
    // different activity fails here with an IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the original inflater's context, so views inflated through
    // it get a context tied to this fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public Context getContext() {
    // Without an attached context there is nothing to wrap, unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Past the check, either a base context exists or the fix was disabled during an earlier
    // attach. In the second case the wrapper built then is returned, even after detach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default so that ViewModels requested without an explicit factory go
    // through Hilt's factory, which falls back to the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to the injector interface. The unsafeCast assumes this object really is
   * the FreeWritingExplanationFragment subclass.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FreeWritingExplanationFragment_GeneratedInjector) this.generatedComponent()).injectFreeWritingExplanationFragment(UnsafeCasts.<FreeWritingExplanationFragment>unsafeCast(this));
    }
  }
}
