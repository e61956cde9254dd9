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
 * Base for MovieSimplePhraseResultFragment. Injection happens in onAttach, and getContext and
 * layout inflation use a wrapped component context.
 */
public abstract class Hilt_MovieSimplePhraseResultFragment extends Fragment
    implements b_2  {

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_MovieSimplePhraseResultFragment() {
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
   * Activity overload. Both overloads initialize and inject, so each must tolerate a repeat. The
   * check holds only on a first attach or the same activity.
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
   * Only the first attached context builds the wrapper and sets the flag. Later calls keep them.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() is null after detach. Unless the flag is set, null is returned instead of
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
   * Double-checked lazy creation. The volatile field plus the lock give exactly one manager.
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
   * disableGetContextFix keeps its default false with this constructor.
   */
  Hilt_MovieSimplePhraseResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag stops the second onAttach overload from injecting again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseResultFragment_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseResultFragment((MovieSimplePhraseResultFragment) d_2.a(this));
    }
  }

  /**
   * Inflation goes through a clone bound to the context from g_2.c rather than the original
   * inflater's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
