/*
 * Base class that ConversationOnboardingFragment extends so Hilt can supply its dependencies,
 * layered on ConversationBaseFragment. On attach, either onAttach overload builds a context
 * wrapper tied to this fragment and then runs member injection once through
 * ConversationOnboardingFragment_GeneratedInjector. A single component manager is created on first
 * use and shared by generatedComponent, componentManager and inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that views and lookups made through them reach
 * this fragment's component. The default ViewModel factory is routed through Hilt.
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

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;

public abstract class Hilt_ConversationOnboardingFragment extends ConversationBaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in componentManagerInternal lets other threads
   * see only a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set when the wrapper is first built and fixed after that. While false, getContext returns null
   * once the fragment is detached.
   */
  private boolean disableGetContextFix = false;

  /**
   * Makes inject run at most once per instance, even though both onAttach overloads call it and a
   * fragment can be attached more than once.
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
      // This runs only while componentContext is null, so the wrapper and the flag come from the
      // first attach, and later attaches keep them.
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
    // Fails if a wrapper from an earlier attach belongs to a different activity, for example when
    // a retained fragment is attached to a new activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is on, this returns null rather than the cached
    // wrapper. With the fix off, the cached wrapper is returned, or null if the fragment was never
    // attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call back into inject during
      // injection does nothing.
      injected = true;
      ((ConversationOnboardingFragment_GeneratedInjector) generatedComponent()).injectConversationOnboardingFragment(UnsafeCasts.<ConversationOnboardingFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking: after the first creation, later calls skip the lock.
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
    // The inflater is cloned around a wrapper of its own context, so views inflated for this
    // fragment resolve through the fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
