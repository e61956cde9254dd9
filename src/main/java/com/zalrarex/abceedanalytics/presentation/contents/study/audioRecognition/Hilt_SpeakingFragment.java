/*
 * Connects SpeakingFragment to Hilt's dependency graph. Both onAttach overloads first build a
 * component-aware ContextWrapper around the host context, then inject the fragment's members once
 * through SpeakingFragment_GeneratedInjector. The FragmentComponentManager is created lazily under
 * double-checked locking and supplies the component that inject uses. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through
 * that same component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition;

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

public abstract class Hilt_SpeakingFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * volatile so that the unlocked read in fragmentComponentManager sees a fully built manager once
   * another thread has published it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call, so repeated onAttach calls do not inject the members a second
   * time.
   */
  private boolean injected = false;

  Hilt_SpeakingFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Checked once outside the lock for the fast path and again inside it, so two threads racing
    // here still create only one manager.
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
    // The first attach passes because the wrapper is still null. A later attach fails if the
    // wrapper's activity is not the activity now passed in.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_SpeakingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; it decides whether getContext
   * keeps returning the wrapper while the fragment is detached.
   */
  private boolean disableGetContextFix = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once; later attaches reuse it, and it is this stored wrapper that
      // onAttach(Activity) compares against the new activity.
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
    // With no host context and the flag unset, this reports null as a detached fragment normally
    // would. Otherwise the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's DefaultViewModelFactories so view models for this
    // fragment are obtained through its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fetches the component through generatedComponent and casts it to the injector interface. It
   * then passes this object as a SpeakingFragment, so the casts hold only for a SpeakingFragment
   * at runtime.
   */
  protected void inject() {
    if (injected) {
    return;
  }injected = true; ((SpeakingFragment_GeneratedInjector) ((Object)(generatedComponent()))).injectSpeakingFragment(((SpeakingFragment) UnsafeCasts.<SpeakingFragment>unsafeCast(this)));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware wrapper, so views inflated for this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
