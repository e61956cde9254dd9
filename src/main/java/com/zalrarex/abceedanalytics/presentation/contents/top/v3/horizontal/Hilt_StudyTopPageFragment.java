/*
 * Attaches a Hilt component to StudyTopPageFragment with the same sequence as the horizontal
 * fragment base. onAttach wraps the host context once and then runs
 * StudyTopPageFragment_GeneratedInjector a single time. The component comes from a
 * FragmentComponentManager created lazily under a lock. getContext and the cloned layout inflater
 * then expose context wrappers bound to this fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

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

public abstract class Hilt_StudyTopPageFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StudyTopPageFragment() {
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Rejects a reattach to a different activity. The wrapper from the first attach is kept, so
   * reusing it with a new host would hand out a context tied to the old one.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while super has no host context, unless FragmentGetContextFix reports the fix
    // disabled; in that case it falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Passes the layout id to Fragment's constructor, which inflates that layout by default in
   * onCreateView.
   */
  Hilt_StudyTopPageFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  /**
   * Runs the injector once per instance. The component from generatedComponent must implement
   * StudyTopPageFragment_GeneratedInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopPageFragment_GeneratedInjector) generatedComponent()).injectStudyTopPageFragment((StudyTopPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check under componentManagerLock stops two threads from each creating one.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context from createContextWrapper bound to it, while
    // super's inflater stays unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
