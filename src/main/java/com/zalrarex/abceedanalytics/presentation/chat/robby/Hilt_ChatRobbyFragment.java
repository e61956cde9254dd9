/*
 * Base class for ChatRobbyFragment that wires it into Hilt. On attach it wraps the host context,
 * then asks the fragment component for a ChatRobbyFragment_GeneratedInjector and runs it once. The
 * component manager is created lazily under componentManagerLock, and the wrapped context is built
 * once and then reused by getContext. Attach must happen before inject can reach a component, and
 * the injected flag keeps a later attach from injecting again.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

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

public abstract class Hilt_ChatRobbyFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper returned by getContext. It stays null until the first attach and is never rebuilt
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked first read in fragmentComponentManager sees a fully set
   * reference.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * While false, getContext returns null once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatRobbyFragment() {
    disableGetContextFix = false;
  }

  Hilt_ChatRobbyFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return this.fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a re-attach to an activity other than the one the stored wrapper came from. The
    // first attach passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper bound to this fragment, so views inflated for it resolve
    // through that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped host context at the same moment as the wrapper is built, so the
      // flag reflects only the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true, the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner one stops two threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested by this fragment go through Hilt's
    // fragment-level factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so repeated calls, as from both onAttach overloads, do
      // nothing.
      injected = true;
      // The component must implement this interface, or the cast throws ClassCastException.
      ChatRobbyFragment_GeneratedInjector injector = (ChatRobbyFragment_GeneratedInjector) generatedComponent();
      ChatRobbyFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectChatRobbyFragment(fragment);
    }
  }
}
