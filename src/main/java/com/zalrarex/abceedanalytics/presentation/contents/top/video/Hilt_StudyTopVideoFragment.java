/*
 * Base for a fragment that Hilt injects. On attach it builds a context wrapper tied to this
 * fragment and then calls inject(), which casts the lazily created FragmentComponentManager's
 * component to StudyTopVideoFragment_GeneratedInjector and fills the subclass's fields.
 * getContext() and the layout inflater hand out wrapped contexts instead of the host's raw one.
 * The view-model factory is wrapped so Hilt can supply view models. The wrapper and the
 * get-context flag are set together once and then reused.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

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

public abstract class Hilt_StudyTopVideoFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and kept for the fragment's life; nothing here resets it on
   * detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at the first attach. When true, getContext() keeps returning the
   * wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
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
    ContextWrapper wrappedContext = componentContext;
    // A first attach passes because no wrapper exists yet. A later attach is allowed only to the
    // same activity the wrapper was built from; any other activity makes this throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Method to inject the Fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopVideoFragment_GeneratedInjector) generatedComponent()).injectStudyTopVideoFragment((StudyTopVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as the plain fragment does, unless the fix is disabled.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated for this fragment use the context from FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The Activity overload may already have injected; if so, the injected flag makes this call do
    // nothing.
    inject();
  }

  Hilt_StudyTopVideoFragment() {}

  Hilt_StudyTopVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
