/*
 * Base fragment that connects ConversationTrainingFragment to dependency injection on attach. Both
 * onAttach overloads build a context wrapper tied to this fragment and then call inject().
 * inject() fills the fragment's fields once through the component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts so
 * callers and inflated views reach the fragment's component. getDefaultViewModelProviderFactory
 * wraps the base factory so view models can draw on the component.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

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

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConversationTrainingFragment extends ConversationBaseFragment implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set from the library flag when the wrapper is first built; while it is false, getContext
   * returns null whenever the base context is gone.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context and the fix not disabled, null is returned; otherwise the cached
    // wrapper is returned, built on first use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once, so later attaches reuse the same wrapper; this is why onAttach(Activity)
    // checks that the wrapper's activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A stored wrapper around a different activity throws IllegalStateException, since the cached
    // wrapper would otherwise keep pointing at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper so views inflated by this fragment resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag makes repeat attaches no-ops, so injection happens only on the first onAttach.
    if (!injected) {
      injected = true;
      ConversationTrainingFragment_GeneratedInjector injector = (ConversationTrainingFragment_GeneratedInjector) generatedComponent();
      ConversationTrainingFragment conversationTrainingFragment = (ConversationTrainingFragment) UnsafeCasts.unsafeCast(this);
      injector.injectConversationTrainingFragment(conversationTrainingFragment);
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Checked outside and inside the lock so concurrent callers still create a single manager; the
    // volatile field publishes it safely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
