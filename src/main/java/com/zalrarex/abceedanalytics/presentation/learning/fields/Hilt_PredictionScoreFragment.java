/*
 * Hilt base class for the prediction score fragment. On attach it builds a context wrapper bound
 * to this fragment, lazily creates one FragmentComponentManager, and injects the fragment's
 * members once through that manager's component. getContext, the layout inflater and the default
 * view model factory all go through that wrapper or through Hilt's factories, so the subclass sees
 * the component context rather than the host's raw one. Until the first attach, getContext returns
 * null.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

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

public abstract class Hilt_PredictionScoreFragment extends Fragment implements GeneratedComponentManager {
  // Generated Component holder class.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the first creation of componentManager. The volatile field and the second null check
   * inside the lock make concurrent first callers share one manager.
   */
  private final Object componentManagerLock = new Object();

  // Component holder context wrapper class.
  private ContextWrapper componentContext;

  // When true, getContext keeps returning the component context even if the fragment has no context
  private boolean disableGetContextFix = false;

  /**
   * Set before the injector runs, so a repeated attach, or both onAttach overloads firing in one
   * attach, injects only once.
   */
  private boolean injected = false;

  Hilt_PredictionScoreFragment() {
  }

  Hilt_PredictionScoreFragment(int contentLayoutId) {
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails here with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is false until the first attach, so a fragment with no host context
    // returns null instead of building a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
      // that the activity still matches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    // Assumes the component implements this fragment's injector interface and that this object is
    // a PredictionScoreFragment.
    if (!injected) {
      injected = true;
      ((PredictionScoreFragment_GeneratedInjector) generatedComponent()).injectPredictionScoreFragment(UnsafeCasts.<PredictionScoreFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory gets the platform default factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
