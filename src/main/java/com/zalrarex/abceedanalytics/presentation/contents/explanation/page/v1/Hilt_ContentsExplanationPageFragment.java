/*
 * Connects a fragment to Hilt's fragment component and injects it when it attaches. A lazily built
 * FragmentComponentManager supplies the component. onAttach first wraps the host context, then
 * casts the component to ContentsExplanationPageFragment_GeneratedInjector and injects the
 * fragment once. getContext and onGetLayoutInflater hand out wrapped contexts so that views
 * inflated here can reach the component. getDefaultViewModelProviderFactory routes ViewModel
 * creation through Hilt's factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1;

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

public abstract class Hilt_ContentsExplanationPageFragment extends Fragment implements GeneratedComponentManager<Object> {
  // Context wrapper created for this fragment; returned by getContext() once attached.
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being injected twice.
   */
  private boolean injected = false;

  Hilt_ContentsExplanationPageFragment() {
    super();
    disableGetContextFix = false;
  }

  Hilt_ContentsExplanationPageFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first check skips the lock on the common path; the second, inside the lock, stops two
    // threads from each creating a manager.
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
    ContextWrapper wrappedActivityContext = componentContext;
    // Rejects a reattach to a different activity, because the wrapper kept from the first attach
    // would still point at the old one.
    Preconditions.checkState(wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The body runs only once, so the wrapper and the flag stay fixed for the fragment's life.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the fix is on, this returns null as a plain fragment
    // would, instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper bound to this fragment, so views it inflates can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=*/this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a failing injection is not tried again on a later
      // attach.
      injected = true;
      ((ContentsExplanationPageFragment_GeneratedInjector) generatedComponent()).injectContentsExplanationPageFragment(UnsafeCasts.<ContentsExplanationPageFragment>unsafeCast(this));
    }
  }
}
