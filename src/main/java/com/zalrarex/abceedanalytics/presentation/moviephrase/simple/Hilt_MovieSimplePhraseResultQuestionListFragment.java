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
 * Base for MovieSimplePhraseResultQuestionListFragment. Injection happens in onAttach, and
 * getContext and inflation use a wrapped component context.
 */
public abstract class Hilt_MovieSimplePhraseResultQuestionListFragment extends Fragment
    implements b_2  {

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseResultQuestionListFragment() {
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
   * Activity overload. Both overloads initialize and inject, so both steps must be repeat-safe.
   * The condition passes only when nothing is attached yet or the activity is the same one.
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
   * The wrapper and the flag come from the first attached context and are not replaced later.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Without the flag, this yields null rather than the
    // retained wrapper.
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
   * Double-checked locking. Once the volatile field is set, no lock is taken, and only one manager
   * is ever created.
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
   * With this constructor, disableGetContextFix stays at its default false.
   */
  Hilt_MovieSimplePhraseResultQuestionListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects only once, although both onAttach overloads reach here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseResultQuestionListFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseResultQuestionListFragment((MovieSimplePhraseResultQuestionListFragment) d_2.a(this));
    }
  }

  /**
   * Views inflate through a clone bound to the context from g_2.c, not the host inflater's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
