/*
 * Base class for OnboardingVideoWordSelectFragment, built on ConversationBaseFragment, that
 * connects the fragment to Hilt. On either onAttach overload it wraps the host context once and
 * injects once, through a FragmentComponentManager that is created lazily under a lock. getContext
 * and the layout inflater use that wrapper, so dependency lookups from the fragment and its views
 * reach this fragment's component. generatedComponent is cast to
 * OnboardingVideoWordSelectFragment_GeneratedInjector to fill the subclass's fields, and the
 * default view model factory is wrapped by Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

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

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnboardingVideoWordSelectFragment extends ConversationBaseFragment implements
    GeneratedComponentManager<Object> {
  /**
   * Built once on the first attach. Keeping it is why a later attach to a different activity fails
   * the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When false, getContext returns null while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Created at most once. volatile makes the unlocked read in fragmentComponentManager safe.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps the injector call to one per instance, although both attach overloads reach inject.
   */
  private boolean injected = false;

  /**
   * Same manager as fragmentComponentManager, returned under a raw type.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // Runs after super.onAttach so that super.getContext() is available for the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager for this Fragment.
   *
   * <p>This should not be overridden. Instead, override {@link #createComponentManager()}, which
   * is called only once per Fragment.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: creation happens at most once, and the lock is skipped after that.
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
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, or when the wrapper's activity matches the attaching one.
    // Otherwise it throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Later calls keep the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager; subclasses may override to supply their own.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null.
    // With the flag true it returns the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a second call does nothing.
    if (!injected) {
      injected = true;
      ((OnboardingVideoWordSelectFragment_GeneratedInjector) generatedComponent())
          .injectOnboardingVideoWordSelectFragment(
              (OnboardingVideoWordSelectFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater itself, so views inflated here reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }
}
