/*
 * Base fragment that sets up Hilt injection for EnglishSkillsDetailFragment. Injection happens on
 * attach: both onAttach overloads create a context wrapper bound to this fragment and then call
 * inject(). Both steps are guarded, so repeated attach calls do not run them twice. getContext()
 * and onGetLayoutInflater() hand out that wrapper in place of the host context, and the component
 * manager is built lazily under a lock.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_EnglishSkillsDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first made. When it is true, getContext()
   * returns the wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_EnglishSkillsDetailFragment() {
    super();
  }

  Hilt_EnglishSkillsDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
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
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper _contextWrapper = componentContext;
    // A second attach to a different activity fails here, because the wrapper kept from the first
    // attach would still point at the old host.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX's onAttach(Context) also forwards to onAttach(Activity) when the host has an
    // activity, so this pair of calls can run twice per attach. The null check in
    // initializeComponentContext and the injected flag make the repeat harmless.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null, and null is returned to match
    // Fragment's own contract, unless the fix flag turned that behaviour off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater _inner = super.onGetLayoutInflater(savedInstanceState);
    return _inner.cloneInContext(FragmentComponentManager.createContextWrapper(_inner, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnglishSkillsDetailFragment_GeneratedInjector) generatedComponent()).injectEnglishSkillsDetailFragment((EnglishSkillsDetailFragment) UnsafeCasts.<EnglishSkillsDetailFragment>unsafeCast(this));
    }
  }
}
