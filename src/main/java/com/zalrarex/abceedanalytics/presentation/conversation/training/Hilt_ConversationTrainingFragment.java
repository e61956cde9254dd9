package com.zalrarex.abceedanalytics.presentation.conversation.training;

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

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;

public abstract class Hilt_ConversationTrainingFragment extends ConversationBaseFragment implements b_2 {
  /**
   * volatile is needed for the double-checked creation in fragmentComponentManager().
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Returns null only while detached and disableGetContextFix is false. Otherwise it returns the
   * wrapped component context, which is built on first use.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Both the wrapper and the flag are computed once and never rebuilt. A later attach to another
   * context keeps the first wrapper, which is why onAttach(Activity) compares activities.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity would still hold a wrapper around the old
    // one. This check stops that case instead of injecting against a stale context.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads call inject(), but the injected flag limits it to one run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ConversationTrainingFragment_GeneratedInjector injector = (ConversationTrainingFragment_GeneratedInjector) generatedComponent();
      ConversationTrainingFragment conversationTrainingFragment = (ConversationTrainingFragment) d_2.a(this);
      injector.injectConversationTrainingFragment(conversationTrainingFragment);
    }
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  public final g_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
