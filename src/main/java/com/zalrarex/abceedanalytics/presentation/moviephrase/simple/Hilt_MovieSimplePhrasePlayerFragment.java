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
 * Base for MovieSimplePhrasePlayerFragment. Injection happens in onAttach, and getContext and
 * inflation use a wrapped component context instead of the host's.
 */
public abstract class Hilt_MovieSimplePhrasePlayerFragment extends Fragment
    implements b_2  {

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhrasePlayerFragment() {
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
   * Activity overload of onAttach. Both overloads initialize and inject, so both steps must be
   * safe to repeat. The condition holds only on a first attach or a re-attach to the same
   * activity.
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
   * Only the first call builds the wrapper. Later attaches keep the one made from the first
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the flag is set, this returns null rather
    // than the old wrapper.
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
   * Double-checked lazy creation under the lock, which yields a single manager per fragment.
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
   * Unlike the no-argument constructor, this one leaves disableGetContextFix at its default false.
   */
  Hilt_MovieSimplePhrasePlayerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guards against the two onAttach overloads injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhrasePlayerFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhrasePlayerFragment((MovieSimplePhrasePlayerFragment) d_2.a(this));
    }
  }

  /**
   * Views are inflated through a clone bound to the context from g_2.c, not the inflater's
   * original context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
