/*
 * Hooks HomeNewsPageFragment into Hilt. Attaching first builds a ContextWrapper bound to this
 * fragment, then injects the subclass once through a component obtained from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater return wrapped contexts, so code
 * that reads them sees the fragment's component. The Activity form of onAttach also checks that
 * any earlier wrapper belongs to the same activity.
 */
package com.zalrarex.abceedanalytics.presentation.news;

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

public abstract class Hilt_HomeNewsPageFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile lets the unlocked null check see a manager published by another thread; the locked
   * recheck ensures createComponentManager runs only once.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context at first initialization. If it is true, getContext still returns
   * the stored wrapper while super.getContext() is null; if false, it returns null then.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeNewsPageFragment() {
    super();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // checkState throws unless the wrapper is unset or points at this activity, so a fragment
    // instance cannot be carried over to a new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_HomeNewsPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The null guard means only the first host context is wrapped; a later call keeps the old
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over a wrapper bound to this fragment, so views inflated through it
    // get that context instead of the bare activity context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the cast and injector call, so overlapping onAttach paths cannot
    // inject this instance twice.
    if (injected == false) {
      injected = true;
      ((HomeNewsPageFragment_GeneratedInjector) this.generatedComponent()).injectHomeNewsPageFragment((HomeNewsPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
