/*
 * Base fragment that wires Hilt field injection into VideoPhraseStudyQuestionBoardFragment's
 * lifecycle. Each onAttach overload first ensures the wrapped component context exists and the
 * get-context fix flag is read, then injects through the component of a lazily created
 * FragmentComponentManager; the injected flag lets only the first call through. getContext hands
 * out the stored wrapper, while the cloned layout inflater and default ViewModel factory also use
 * the manager, so views and view models reach this fragment's component. Reattaching to another
 * activity trips the state check in onAttach(Activity), since the first wrapper is kept for the
 * fragment's life.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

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

public abstract class Hilt_VideoPhraseStudyQuestionBoardFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoPhraseStudyQuestionBoardFragment() {
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile field is tested without the lock and again inside it, so concurrent first calls
    // yield a single manager.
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
    ContextWrapper wrappedActivity = componentContext;
    // First attach has no wrapper; any later one must resolve to the same activity, otherwise the
    // state check throws with the message below.
    boolean componentContextCanBeUnwrapped = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(componentContextCanBeUnwrapped, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_VideoPhraseStudyQuestionBoardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read alongside building the wrapper and never refreshed; getContext relies on it after the
      // fragment detaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent(){
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments report no context unless the fix is disabled.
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

  protected void inject() {
    if (!injected) {
      // Setting the flag first means the second attach callback, and any later attach, does not
      // inject again.
      injected = true;
      ((VideoPhraseStudyQuestionBoardFragment_GeneratedInjector) generatedComponent())
          .injectVideoPhraseStudyQuestionBoardFragment(UnsafeCasts.<VideoPhraseStudyQuestionBoardFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context wraps this fragment, so views it inflates can resolve
    // dependencies from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
