package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import L7.a_2;
import P7.g_2;
import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;

/**
 * inject() casts this to SingleExplanationSpeechChoiceFragment, so only that class should extend
 * it.
 */
public abstract class Hilt_SingleExplanationSpeechChoiceFragment extends androidx.fragment.app.Fragment implements b_2 {
  private android.content.ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SingleExplanationSpeechChoiceFragment() {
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
    // Lock-free fast path once set. The recheck inside the lock stops a second
    // createComponentManager() call.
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
    // True on first attach, or on re-attach to the activity the existing component context was
    // built for.
    c_2.d(componentContext == null
        || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SingleExplanationSpeechChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Runs its body once per fragment. A different context on a later attach does not replace the
    // wrapper.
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
    // componentContext is never nulled, so with the flag set it outlives detachment.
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
    // The flag keeps injection to one call per instance, even though both onAttach overloads reach
    // here.
    if (!injected) {
      injected = true;
      ((SingleExplanationSpeechChoiceFragment_GeneratedInjector) generatedComponent()).injectSingleExplanationSpeechChoiceFragment((SingleExplanationSpeechChoiceFragment) d_2.a(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(
      android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }
}
