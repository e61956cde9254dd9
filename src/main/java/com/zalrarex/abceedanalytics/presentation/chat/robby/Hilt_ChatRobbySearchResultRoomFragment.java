/*
 * Does the injection setup for ChatRobbySearchResultRoomFragment through a lazily created
 * FragmentComponentManager. When the fragment attaches, the host context is wrapped once, and the
 * fragment is passed a single time to injectChatRobbySearchResultRoomFragment on the component.
 * The context, the layout inflater and the default ViewModel factory exposed by the fragment are
 * all derived from that same manager.
 */
package com.zalrarex.abceedanalytics.presentation.chat.robby;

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

public abstract class Hilt_ChatRobbySearchResultRoomFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Wrapped host context. It is created once, on the first attach or getContext call, and reused
   * after that.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so the double-checked read outside the lock never sees a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Captured at the same moment as componentContext. When true, getContext returns the stored
   * wrapper even while the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard: the onAttach(Activity) and onAttach(Context) paths can both reach inject
   * during a single attach.
   */
  private boolean injected = false;

  Hilt_ChatRobbySearchResultRoomFragment() {}

  Hilt_ChatRobbySearchResultRoomFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /** Lazily creates the component manager using double-checked locking. */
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

  /**
   * Both values are set only on the first call. Later attaches keep the original wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment normally reports a null context here. With the default flag value of
    // false, the old wrapper is not leaked.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) may call the Activity overload first. The guards below therefore
    // make the second round of setup a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true on the first attach, or when the stored context's FragmentComponentManager.findActivity value is the
    // activity passed in.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapped by this fragment's component manager, and
    // views inflated through it use that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory serves as the fallback passed to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(
        /*fragment=*/ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting stops a nested call from injecting twice.
      injected = true;
      ((ChatRobbySearchResultRoomFragment_GeneratedInjector) generatedComponent()).injectChatRobbySearchResultRoomFragment(
          ((ChatRobbySearchResultRoomFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }
}
