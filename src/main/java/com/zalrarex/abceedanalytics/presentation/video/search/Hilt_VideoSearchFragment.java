/*
 * Base fragment that connects VideoSearchFragment to Hilt. On attach it builds a context wrapper
 * around the host context, records whether the get-context fix is disabled, and injects members
 * once. The same wrapper is returned from getContext and used to clone the layout inflater. The
 * component manager is created lazily under a lock and serves both injection and
 * generatedComponent. View models come from Hilt's fragment factory, which wraps the default one.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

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

public abstract class Hilt_VideoSearchFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once, from super.getContext() on the first attach, and kept afterwards, including after
   * detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built, and false before that.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because one attach can reach both onAttach overloads.
   */
  private boolean injected = false;

  // Stays null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with the flag true the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Because of this guard, later attaches reuse the first wrapper, and the check in
    // onAttach(Activity) rejects a different host activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Nothing is injected here; injection waits for onAttach.
   */
  Hilt_VideoSearchFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  // Lazily creates the component manager once, using double-checked locking.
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

  Hilt_VideoSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is built before inject, so it exists when fields are set.
    // Fragment.onAttach(Context) can also call onAttach(Activity), and the injected flag keeps
    // injection to one pass.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes because componentContext is still null. Fails when a wrapper
    // already exists for another activity, as with a retained fragment reattached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's fragment factory built over the superclass factory, so Hilt view models
    // resolve for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone takes its context from FragmentComponentManager.createContextWrapper, so views inflated through this fragment use that
    // context, not the original inflater's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Protected so a subclass can supply a different manager; fragmentComponentManager calls it at
   * most once, under componentManagerLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the injector call, so repeated or reentrant calls do nothing. The
    // component is cast to VideoSearchFragment_GeneratedInjector to reach its inject method.
    if (!injected) {
      injected = true;
      ((VideoSearchFragment_GeneratedInjector) this.generatedComponent()).injectVideoSearchFragment((VideoSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
