/*
 * Hooks SingleExplanationFragment into Hilt. On attach it builds a context wrapper bound to this
 * fragment, then injects the fragment once via the component of a lazily made
 * FragmentComponentManager. getContext, the layout inflater and the view model factory all go
 * through Hilt helpers, so the subclass sees the wrapped context rather than the raw host.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SingleExplanationFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
  private android.content.ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  /**
   * Used only to guard creation of componentManager, apart from the fragment's own monitor.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SingleExplanationFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(
      android.content.Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Goes through the overridable createComponentManager, so a subclass can supply its own
          // manager; it runs at most once per instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity as the existing wrapper, or the check
    // throws.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SingleExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent. Both onAttach overloads and getContext call it, and
    // only the first call builds the wrapper and reads the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory, which is then used for view models
    // created with this fragment's defaults.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SingleExplanationFragment_GeneratedInjector) generatedComponent()).injectSingleExplanationFragment((SingleExplanationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(
      android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated for this
    // fragment can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
