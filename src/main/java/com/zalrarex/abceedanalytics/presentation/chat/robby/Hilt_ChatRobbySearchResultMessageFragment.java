/*
 * Sets up ChatRobbySearchResultMessageFragment for dependency injection and injects its members
 * once. A FragmentComponentManager is built lazily, and both generatedComponent and inject use it.
 * On attach, the host context is wrapped, and inject then passes the fragment to the component's
 * injectChatRobbySearchResultMessageFragment. getContext, the layout inflater and the default
 * ViewModel factory all return versions built around that component manager instead of the plain
 * fragment ones.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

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

public abstract class Hilt_ChatRobbySearchResultMessageFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Wrapper around the host context. It is null until the first attach or getContext call and is
   * then kept for the life of the fragment.
   */
  private ContextWrapper componentContext;

  /**
   * volatile, so a manager assigned inside the lock is seen fully built by threads that read the
   * field without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read together with componentContext. When true, getContext keeps returning the wrapper even
   * after the host context is gone, instead of returning null.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures members are injected only once, even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_ChatRobbySearchResultMessageFragment() {}

  Hilt_ChatRobbySearchResultMessageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /** Lazily creates the component manager using double-checked locking. */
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Does its work only while componentContext is null, so later attaches reuse the first wrapper
   * and the flag value read with it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can itself call onAttach(Activity), so setup may already be done
    // here; the null check and the injected flag turn the repeat calls into no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when the FragmentComponentManager.findActivity value of the stored context is
    // this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped by this fragment's component
    // manager instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's normal factory is handed to DefaultViewModelFactories as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        /*fragment=*/ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested inject call made during injection
      // does nothing.
      injected = true;
      ((ChatRobbySearchResultMessageFragment_GeneratedInjector) generatedComponent()).injectChatRobbySearchResultMessageFragment(
          ((ChatRobbySearchResultMessageFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }
}
