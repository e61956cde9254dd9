/*
 * Hilt base for SingleExplanationSpeechChoiceFragment. Each attach makes sure a fragment-bound
 * context wrapper exists and that injection has happened, each at most once per instance. The
 * FragmentComponentManager is created under a lock on first demand. It supplies the component that
 * inject casts to SingleExplanationSpeechChoiceFragment_GeneratedInjector.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SingleExplanationSpeechChoiceFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
  private android.content.ContextWrapper componentContext;

  /**
   * Volatile so threads that skip the lock in fragmentComponentManager still see the finished
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
   */
  private boolean injected = false;

  Hilt_SingleExplanationSpeechChoiceFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(
      android.content.Context context) {
    // androidx's onAttach(Context) may call onAttach(Activity) first, so initialization and
    // injection can already be done here; both calls then return without effect.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  public final FragmentComponentManager fragmentComponentManager() {
    // The second null test inside the lock stops a racing thread from creating a second manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SingleExplanationSpeechChoiceFragment(int contentLayoutId) {
    // Hands the layout to Fragment, which inflates it as the default view.
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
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
    // The first call builds the manager; each later call reuses it.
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
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The component must implement the injector interface and this must be the subclass, or a
      // cast fails. The flag is raised first, so no retry follows.
      injected = true;
      ((SingleExplanationSpeechChoiceFragment_GeneratedInjector) generatedComponent()).injectSingleExplanationSpeechChoiceFragment((SingleExplanationSpeechChoiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(
      android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
