/*
 * Base class for SvlChoiceFragment that connects the fragment to Hilt. On attach it wraps the host
 * context in one tied to this fragment's component, then injects the subclass's fields once
 * through SvlChoiceFragment_GeneratedInjector. The component comes from a FragmentComponentManager
 * that is built lazily, at most once per instance, and that same manager backs both
 * generatedComponent and componentManager. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt helpers, so views and ViewModels created by the fragment
 * can reach its bindings.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice;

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

public abstract class Hilt_SvlChoiceFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Set before the injection call, so a second onAttach overload or a later reattach skips
   * injecting again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the int form passes a layout
   * resource to Fragment.
   */
  Hilt_SvlChoiceFragment() {}

  Hilt_SvlChoiceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built from super.getContext() on first attach and reused afterwards; getContext returns it in
   * place of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the existing wrapper even after the fragment has lost
   * its host context.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first check in fragmentComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass must run first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach because no wrapper exists yet. It throws IllegalStateException when
    // the existing wrapper belongs to a different activity, as with a fragment reattached after
    // its activity was recreated.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guarded so repeated attaches and getContext calls keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: most calls return without locking, and the lock makes sure only one
    // manager is ever created.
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
  public Context getContext() {
    // A detached fragment returns null as Fragment.getContext would, unless the fix is disabled,
    // in which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so views it inflates can look
    // up the fragment's bindings.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested through this fragment can be built by
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The casts assume the component implements SvlChoiceFragment_GeneratedInjector and that this
   * object is a SvlChoiceFragment; otherwise a ClassCastException is thrown during attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SvlChoiceFragment_GeneratedInjector) generatedComponent()).injectSvlChoiceFragment(((SvlChoiceFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
