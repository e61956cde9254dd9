/*
 * Attaches a Hilt component to StudyTopHorizontalFragment. On attach it wraps the host context and
 * then injects the fragment once through StudyTopHorizontalFragment_GeneratedInjector. A
 * FragmentComponentManager, created lazily under a lock, supplies that component. The wrapped
 * context is built once; getContext serves it and the layout inflater is cloned around a wrapper
 * of its own. ViewModel factory lookups are routed through DefaultViewModelFactories, and
 * injection happens in onAttach, ahead of any view inflation in the fragment lifecycle.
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

public abstract class Hilt_StudyTopHorizontalFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so that a manager published by one thread under componentManagerLock is seen fully
   * built by threads reading it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and never cleared, so later attaches of the same instance skip
   * injection.
   */
  private boolean injected = false;

  Hilt_StudyTopHorizontalFragment() {
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Called at most once, by componentManagerInternal. A subclass may override it to supply a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is only allowed if the context built earlier resolves, through FragmentComponentManager.findActivity, to the
    // same activity. The context is never rebuilt, so a retained fragment would keep a stale one.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Builds the wrapper and reads the get-context flag only on the first call, using the context
   * super reports at that moment; later calls keep both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, super has no context. Unless the flag disables the fix, this
    // returns null rather than the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Hands super's factory to DefaultViewModelFactories.getFragmentFactory, so ViewModels requested
   * without an explicit factory go through the factory it returns.
   */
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

  Hilt_StudyTopHorizontalFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  /**
   * Both onAttach overloads call this, and the flag limits the injector call to one per instance.
   * The component must implement StudyTopHorizontalFragment_GeneratedInjector and the instance
   * must be a StudyTopHorizontalFragment, or the casts throw.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopHorizontalFragment_GeneratedInjector) generatedComponent()).injectStudyTopHorizontalFragment((StudyTopHorizontalFragment) UnsafeCasts.unsafeCast(this));
    }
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater, so super's inflater keeps its own context while views
    // inflated here get FragmentComponentManager.createContextWrapper's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
