/*
 * Adds dependency injection to the attach step of a plain androidx Fragment. Either onAttach
 * overload creates a context wrapper once and then injects ContentsExplanationFragment through the
 * component held by a lazily created FragmentComponentManager, at most once per instance. Contexts
 * returned by getContext and used for layout inflation are wrapped around this fragment, and
 * ViewModel creation goes through DefaultViewModelFactories with the superclass factory as the
 * default.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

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

public abstract class Hilt_ContentsExplanationFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ContentsExplanationFragment() {
  }

  /**
   * Forwards the layout id to the Fragment constructor; in every other respect it matches the
   * no-argument constructor.
   */
  Hilt_ContentsExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach always passes. A later attach passes only when FragmentComponentManager.findActivity of the stored wrapper
    // is this activity, since a different host would otherwise keep the old wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Performs no host comparison. A repeated attach reuses the stored wrapper, and the injected
    // flag turns the inject call into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs its body once. The base context and the disableGetContextFix flag are read together and
    // never refreshed, even if the fragment later attaches to another host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the disableGetContextFix flag is true, in which case the
    // wrapper from the first attach is handed back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked null check skips the lock once the manager exists; the locked recheck keeps
    // racing threads down to one createComponentManager call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Setting injected first means a throwing injector is not run again on a later attach.
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the component from the manager does not implement
      // ContentsExplanationFragment_GeneratedInjector.
      ContentsExplanationFragment_GeneratedInjector injector =
              ((ContentsExplanationFragment_GeneratedInjector) generatedComponent());
      ContentsExplanationFragment fragment = (ContentsExplanationFragment) UnsafeCasts.unsafeCast(this);
      injector.injectContentsExplanationFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
    // receive the wrapped context instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
