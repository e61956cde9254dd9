/*
 * Base fragment that injects BookSearchResultFragment through Hilt and makes its context, inflater
 * and default view-model factory come from the fragment's component. On attach it builds, once, a
 * ContextWrapper from FragmentComponentManager around the host context, then injects fields, at
 * most once per instance. getContext returns that wrapper instead of the host context, and
 * onGetLayoutInflater clones the inflater onto a wrapper, so lookups made through either one see
 * the fragment's component. The component manager is created lazily under a lock.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.result;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_BookSearchResultFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built. While it is false, getContext
   * returns null whenever the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BookSearchResultFragment() {
    super();
  }

  Hilt_BookSearchResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, that is,
    // when the same fragment instance is attached to a second activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Both calls below do nothing after the first attach, because the wrapper and the injected
    // flag are already set by then.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // In AndroidX, Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
    // activity. The wrapper and injection are then usually done there, and the two calls below
    // become no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on first use if getContext is called before onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Single-shot guard, needed because both onAttach overloads can reach here during one attach.
    if (!injected) {
      injected = true;
      ((BookSearchResultFragment_GeneratedInjector) generatedComponent()).injectBookSearchResultFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from FragmentComponentManager.createContextWrapper, not the host's
    // original inflater.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
