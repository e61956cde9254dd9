/*
 * Lazily creates a FragmentComponentManager for the fragment, wraps the fragment's context with
 * it, and injects RichAudioBarFragment once when the fragment attaches. Each onAttach overload
 * runs initializeComponentContext and then inject, which reaches the component through
 * generatedComponent and fragmentComponentManager. getContext and onGetLayoutInflater hand out
 * contexts wrapped around the same component, and the default ViewModel factory is passed through
 * DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_RichAudioBarFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment. It's initialized when {@link #onAttach(Context)} is
   * called.
   */
  private ContextWrapper componentContext;

  /**
   * The singleton ComponentManager for this Fragment. The value is cached in the first call of
   * {@link #componentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * When set, {@link #getContext()} returns the component context even after the fragment is detached.
   */
  private boolean disableGetContextFix = false;

  /**
   * Whether this component has been injected.
   */
  private boolean injected = false;

  /**
   * The lock is private, so no code outside this class can take it and stall the first creation of
   * componentManager.
   */
  private final Object componentManagerLock = new Object();

  Hilt_RichAudioBarFragment() {
  }

  Hilt_RichAudioBarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads that both saw null from creating two
    // managers.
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
    // A reattach is allowed only to the activity the existing wrapper was built for, because the
    // wrapper, and so the component, is kept from the first attach.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built once. Later attaches and getContext calls reuse it and the flag read
    // beside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // The flag makes injection run once per instance, so a second call, such as from the other
    // onAttach overload, does nothing.
    if (!injected) {
      injected = true;
      // The component must implement RichAudioBarFragment_GeneratedInjector, and this object must
      // be a RichAudioBarFragment, or these casts fail.
      RichAudioBarFragment_GeneratedInjector injector = ((RichAudioBarFragment_GeneratedInjector) generatedComponent());
      RichAudioBarFragment richAudioBarFragment = ((RichAudioBarFragment) UnsafeCasts.unsafeCast(this));
      injector.injectRichAudioBarFragment(richAudioBarFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, so lookups
    // from them reach the fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null and this returns null. Only when the fix is
    // disabled does the kept component context come back instead.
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
}
