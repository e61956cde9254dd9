/*
 * Hooks VideoTopContentsFragment into a Hilt dependency component and fills its injected fields
 * when it attaches. Each onAttach overload first builds a context wrapper tied to this fragment,
 * then calls inject(), which runs at most once per instance. inject() casts the lazily created
 * component to VideoTopContentsFragment_GeneratedInjector to fill the fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoTopContentsFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Set once, on the first attach or first non-null getContext, and kept for the fragment's
   * lifetime; it is null before that.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the host context together with componentContext; while false, getContext reports
   * null whenever the underlying fragment has no context.
   */
  private boolean disableGetContextFix = false;

  /**
   * Volatile so that the double-checked read in fragmentComponentManager sees a fully constructed
   * manager from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from repeating field injection when onAttach runs again on the same instance.
   */
  private boolean injected = false;

  Hilt_VideoTopContentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  Hilt_VideoTopContentsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Called at most once per instance, from inside the lock in fragmentComponentManager; a subclass
   * may override it to supply another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check skips synchronization once the manager exists, and the second check
    // inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the cached wrapper must still resolve to the same activity; attaching to
    // a different activity throws IllegalStateException, because componentContext is never
    // rebuilt.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initializeComponentContext();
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
      // The wrapper and the flag are both taken from the same base context; the null check keeps
      // the first wrapper on later calls.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached with the fix active, this returns null like a plain Fragment instead of the
    // cached wrapper; with the fix disabled, the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive a context wrapped around the inflater's own context,
    // so lookups through them reach this fragment's component.
    LayoutInflater cloned = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, /*fragment=*/ this));
    return cloned;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so if injection throws, a later attach will not
      // try again.
      injected = true;
      ((VideoTopContentsFragment_GeneratedInjector) generatedComponent()).injectVideoTopContentsFragment(UnsafeCasts.<VideoTopContentsFragment>unsafeCast(this));
    }
  }
}
