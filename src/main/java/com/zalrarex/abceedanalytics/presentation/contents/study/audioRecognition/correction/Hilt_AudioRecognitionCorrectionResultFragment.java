/*
 * Connects AudioRecognitionCorrectionResultFragment to Hilt. On attach it wraps the host context
 * in a component-aware ContextWrapper and injects the fragment's members once through
 * AudioRecognitionCorrectionResultFragment_GeneratedInjector. The FragmentComponentManager is
 * created lazily under a lock and supplies the component used for injection. Contexts returned by
 * getContext and the layout inflater are wrapped, so lookups and inflated views reach the same
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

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

public abstract class Hilt_AudioRecognitionCorrectionResultFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so a manager published by one thread is seen fully built by the unlocked read on
   * another.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run once per instance even when onAttach fires more than once.
   */
  private boolean injected = false;

  Hilt_AudioRecognitionCorrectionResultFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The double check keeps the common path lock-free, while the second test inside the lock
    // stops two threads from each creating a manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet. On a re-attach it throws unless the
    // stored wrapper belongs to the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_AudioRecognitionCorrectionResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only when still null, so the wrapper and the flag below reflect the context from the
      // first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached and with the flag unset, null is returned as for any detached fragment;
    // otherwise callers get the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation for this fragment through Hilt's DefaultViewModelFactories, with
    // the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to the injector interface and this object to
   * AudioRecognitionCorrectionResultFragment, so the call relies on that being the runtime type.
   * After that, the members injector fills the diagnostics and presenter fields.
   */
  protected void inject() {
    if (injected) {
    return;
  }injected = true; ((AudioRecognitionCorrectionResultFragment_GeneratedInjector) ((Object)(generatedComponent()))).injectAudioRecognitionCorrectionResultFragment(((AudioRecognitionCorrectionResultFragment) UnsafeCasts.<AudioRecognitionCorrectionResultFragment>unsafeCast(this)));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so inflated views see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
