package com.zalrarex.abceedanalytics.presentation.chat.robby;

import L7.a_2;

import P7.g_2;

import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ChatRobbySearchResultMessageFragment. It injects members once, on first attach, and
 * supplies its own context, layout inflater and default view model factory.
 */
public abstract class Hilt_ChatRobbySearchResultMessageFragment extends Fragment
    implements b_2 {

  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatRobbySearchResultMessageFragment() {}

  Hilt_ChatRobbySearchResultMessageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /** Lazily creates the component manager using double-checked locking. */
  public final g_2 fragmentComponentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Both fields are set only while componentContext is null, so later attaches keep the values
   * from the first one.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Unless disableGetContextFix is set, null is
    // returned instead of componentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    // The condition holds on the first attach, or when the g_2.d value of the stored context is
    // this same activity.
    c_2.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        /*fragment=*/ this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so both onAttach overloads can call this without
   * injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatRobbySearchResultMessageFragment_GeneratedInjector) generatedComponent()).injectChatRobbySearchResultMessageFragment(
          ((ChatRobbySearchResultMessageFragment) d_2.a(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }
}
