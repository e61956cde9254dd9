/*
 * Base class for ConversationUserSettingFragment, built directly on androidx Fragment, through
 * which Hilt supplies the fragment's dependencies. The two constructors only pass on an optional
 * content layout id, and injection waits for attach. On attach, it wraps the host context for this
 * fragment and injects once through ConversationUserSettingFragment_GeneratedInjector. The
 * component manager is created once, on first demand, and shared by generatedComponent,
 * componentManager and inject. getContext and onGetLayoutInflater return wrapped contexts so that
 * views inflated here can reach the fragment's component. ViewModels get Hilt's default factory.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

public abstract class Hilt_ConversationUserSettingFragment extends Fragment implements GeneratedComponentManager {
  Hilt_ConversationUserSettingFragment() {
    super();
  }

  Hilt_ConversationUserSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Volatile so that the double-checked creation in componentManagerInternal lets other threads
   * see only a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from the base context the first time the wrapper is built. While false, a detached
   * fragment reports a null context.
   */
  private boolean disableGetContextFix = false;

  /**
   * Prevents a second injection when onAttach runs again or when both overloads fire.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This runs only once: later attaches find componentContext set and keep the first wrapper
      // and flag.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Fails when an earlier wrapper's activity differs from the activity now being attached, as
    // happens with a retained fragment moved to a new activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment with the fix on gets null, not a wrapper around its old host. With the
    // fix off, the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so re-entering inject during injection is a no-op.
      injected = true;
      ((ConversationUserSettingFragment_GeneratedInjector) generatedComponent()).injectConversationUserSettingFragment(UnsafeCasts.<ConversationUserSettingFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Second null check inside the lock so that two racing threads build only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper of the inflater's own context bound to this fragment, which lets
    // inflated views be injected from it.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
