/*
 * Base fragment that hooks MyWordBookDetailChildFragment into Hilt. On attach it wraps the host
 * context once through FragmentComponentManager, then injects the subclass at most once.
 * getContext and onGetLayoutInflater hand out a wrapped context instead of the plain one. The
 * component manager is created lazily under a lock, and ViewModel creation goes through Hilt's
 * fragment factory.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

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

public abstract class Hilt_MyWordBookDetailChildFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once by initializeComponentContext and kept for the fragment's life. A non-null value is
   * what lets onAttach(Activity) detect a re-attach to a different activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the existing wrapper even after super.getContext() turns null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MyWordBookDetailChildFragment() {
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final FragmentComponentManager componentManagerInternal() {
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Fragment.onAttach(Context) calls this overload when the host has an activity. One attach
   * therefore runs this body first, then the rest of onAttach(Context), whose initialize and
   * inject calls are by then no-ops.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be re-attached to another activity.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment =*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached, return null as Fragment does, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a clone of the inflater over the context FragmentComponentManager.createContextWrapper returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Leaves disableGetContextFix at its default false, matching the no-argument constructor, but
   * does not touch the component context until attach.
   */
  Hilt_MyWordBookDetailChildFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected void inject() {
    if (!injected) {
      // This flag stops the second call on the nested onAttach path from injecting again.
      injected = true;
      ((MyWordBookDetailChildFragment_GeneratedInjector) generatedComponent()).injectMyWordBookDetailChildFragment((MyWordBookDetailChildFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
