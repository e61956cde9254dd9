package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import L7.a_2;
import P7.g_2;
import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;

/**
 * inject() casts this to SingleExplanationSvlChoiceFragment, so only that class should extend it.
 */
public abstract class Hilt_SingleExplanationSvlChoiceFragment extends androidx.fragment.app.Fragment implements b_2 {
  private android.content.ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SingleExplanationSvlChoiceFragment() {
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(
      android.content.Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
  
  public final g_2 fragmentComponentManager() {
    // The first check avoids locking on every call. The second stops two threads that both saw
    // null from creating two managers.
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
    // Holds on first attach, or when the cached context maps back to the same activity.
    c_2.d(componentContext == null
        || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SingleExplanationSvlChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call fills these, so later attaches reuse the original wrapper and flag.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }
  
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Once detached, returns null unless the get-context fix is disabled.
  @Override
  public android.content.Context getContext() {
    // Once detached, the wrapper from the first attach is still returned when the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2
        .b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, and only the first call injects.
    if (!injected) {
      injected = true;
      ((SingleExplanationSvlChoiceFragment_GeneratedInjector) generatedComponent()).injectSingleExplanationSvlChoiceFragment((SingleExplanationSvlChoiceFragment) d_2.a(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(
      android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }
}
