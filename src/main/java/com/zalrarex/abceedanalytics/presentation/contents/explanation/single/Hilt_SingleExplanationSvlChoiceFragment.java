/*
 * Hilt base for SingleExplanationSvlChoiceFragment. Attaching first wraps the host context with
 * this fragment, then injects through the component of a once-created FragmentComponentManager.
 * Both steps are guarded, so repeated attaches repeat neither. The wrapper is also what getContext
 * returns and what the inflater's clone carries.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SingleExplanationSvlChoiceFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
  private android.content.ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at first attach. When true, getContext keeps returning the wrapper
   * after detach.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it through this constructor.
   */
  Hilt_SingleExplanationSvlChoiceFragment() {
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
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the fragment is reattached to an activity other than the one behind its existing
    // wrapper.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SingleExplanationSvlChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so a later attach to the same
    // activity reuses both.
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
    // With the flag set, a detached fragment reaches this line and gets the wrapper from its last
    // attach.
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
      // Marks injection as done before calling the component, so a later attach skips it whatever
      // the outcome.
      injected = true;
      ((SingleExplanationSvlChoiceFragment_GeneratedInjector) generatedComponent()).injectSingleExplanationSvlChoiceFragment((SingleExplanationSvlChoiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(
      android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment resolve its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
