/*
 * Base class for SubscriptionForConversationFragment that hooks its Android lifecycle into Hilt.
 * On attach it wraps the host context once, then asks the fragment component, created lazily by a
 * FragmentComponentManager, to inject the fragment exactly once. getContext and the layout
 * inflater both hand out the wrapped context, so code and inflated views reach the component. The
 * default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forConversation;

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

public abstract class Hilt_SubscriptionForConversationFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Wrapper around the host context, built on first attach and kept afterwards; null until then.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Guards inject() so the component injects the fragment once, even though both onAttach variants
   * call it.
   */
  private boolean injected = false;

  Hilt_SubscriptionForConversationFragment() {
    disableGetContextFix = false;
  }

  Hilt_SubscriptionForConversationFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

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
    // Rejects a second attach to a different activity: when a wrapper already exists, its activity
    // must be the one now passed in; a first attach always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper lets views inflated through it find the
    // fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with wrapper creation, so later getContext calls use the
      // value from the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, unless the get-context fix is disabled.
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

  protected void inject() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // injected class is an hilt Fragment
    if (!injected) {
      injected = true;
      ((SubscriptionForConversationFragment_GeneratedInjector) generatedComponent()).injectSubscriptionForConversationFragment(UnsafeCasts.<SubscriptionForConversationFragment>unsafeCast(this));
    }
  }
}
