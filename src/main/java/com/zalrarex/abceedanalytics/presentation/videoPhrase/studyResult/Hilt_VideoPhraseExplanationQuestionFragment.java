/*
 * Gives its fragment subclass a dependency-injection component and a wrapped context. The first
 * attach builds the context wrapper once and injects members once, while the component manager is
 * built lazily on first request and reused after that. getContext and the layout inflater both
 * hand out the wrapper instead of the host context, and the default view-model factory is routed
 * through DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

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

public abstract class Hilt_VideoPhraseExplanationQuestionFragment extends Fragment implements GeneratedComponentManager {
  /** The component manager of this Fragment, created lazily. */
  private volatile FragmentComponentManager componentManager;

  /** The Context wrapper handed out by {@link #getContext()}. */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is first built; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  private boolean disableGetContextFix = false;

  /** Lock used to guard the ComponentManager instance creation. */
  private final Object componentManagerLock = new Object();

  /** Whether {@link #inject()} has already run. */
  private boolean injected = false;

  Hilt_VideoPhraseExplanationQuestionFragment() {
    super();
  }

  Hilt_VideoPhraseExplanationQuestionFragment(int contentLayoutId) {
    super(contentLayoutId);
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
    // Passes on a first attach, or when the existing wrapper still resolves to this same activity;
    // a different activity means the fragment outlived its old host, and checkState throws.
    boolean isComponentContextSubclass =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        isComponentContextSubclass,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Creates the component context once and reads whether the getContext fix is disabled. */
  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches and getContext calls reuse it and
    // the flag is not read again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  public final FragmentComponentManager getComponentManagerInternal(){
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once it is
    // set, and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this Fragment; subclasses may override it. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onContextCreated = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see the wrapped context instead of the plain host context.
    return onContextCreated.cloneInContext(
        FragmentComponentManager.createContextWrapper(onContextCreated, this));
  }

  @Override
  public Context getContext() {
    // When detached with the fix enabled, null is returned instead of a wrapper tied to the old
    // host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the members of this Fragment once. */
  protected void inject() {
    // The flag is set before injecting, so when both onAttach overloads run, the subclass is
    // injected only once.
    if (!injected) {
      injected = true;
      ((VideoPhraseExplanationQuestionFragment_GeneratedInjector)generatedComponent())
          .injectVideoPhraseExplanationQuestionFragment((VideoPhraseExplanationQuestionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
