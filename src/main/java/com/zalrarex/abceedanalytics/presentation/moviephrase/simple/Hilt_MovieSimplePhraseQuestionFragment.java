package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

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
 * Base for MovieSimplePhraseQuestionFragment. Injection happens in onAttach, and getContext and
 * inflation use a wrapped component context.
 */
public abstract class Hilt_MovieSimplePhraseQuestionFragment extends Fragment
    implements b_2  {

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseQuestionFragment() {
    super();
    disableGetContextFix = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Activity overload. Both overloads initialize and inject, so each step must be safe to repeat.
   * The condition passes only on a first attach or a re-attach to the same activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    c_2.d(
        contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * The wrapper and the flag are set once, from the first attached context only.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null. Without the flag, null is returned rather than
    // the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override

  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Double-checked locking. The volatile read avoids the lock after creation, and only one manager
   * is built.
   */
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

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * This constructor leaves disableGetContextFix at its default false.
   */
  Hilt_MovieSimplePhraseQuestionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs at most once per instance, even though both onAttach overloads call it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseQuestionFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseQuestionFragment((MovieSimplePhraseQuestionFragment) d_2.a(this));
    }
  }

  /**
   * The inflater is cloned onto the context from g_2.c, so inflated views do not see the bare host
   * context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
