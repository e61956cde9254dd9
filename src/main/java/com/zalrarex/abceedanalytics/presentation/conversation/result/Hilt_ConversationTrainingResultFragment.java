/*
 * Base class for ConversationTrainingResultFragment, on top of ConversationBaseFragment, that lets
 * Hilt inject the fragment's members. Attaching through either onAttach overload creates a context
 * wrapper once and then injects once through ConversationTrainingResultFragment_GeneratedInjector.
 * The component manager behind generatedComponent, componentManager and inject is built lazily
 * under a lock. getContext and onGetLayoutInflater give out contexts wrapped for this fragment, so
 * views inflated with them see its component. ViewModels obtain their default factory through
 * Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result;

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

public abstract class Hilt_ConversationTrainingResultFragment extends ConversationBaseFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the lazy, double-checked creation publishes a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Fixed when the wrapper is first made. While false, getContext yields null after detach.
   */
  private boolean disableGetContextFix = false;

  /**
   * Ensures at most one injection per instance across repeated attaches.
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
      // The null guard keeps the first attach's wrapper and flag for the rest of the fragment's
      // life.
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
    // Fails if the fragment was attached earlier to a different activity, for example when it was
    // retained through a configuration change.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached with the fix on gives null. With the fix off, the stale cached wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before the injector call, so a nested inject cannot run injection twice.
      injected = true;
      ((ConversationTrainingResultFragment_GeneratedInjector) generatedComponent()).injectConversationTrainingResultFragment(UnsafeCasts.<ConversationTrainingResultFragment>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists yet.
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
    // The inflater's own context is wrapped for this fragment before cloning, so that inflated
    // views resolve through the fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
