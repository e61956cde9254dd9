package com.zalrarex.abceedanalytics.presentation.book.album;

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
 * Base class that performs Hilt injection for AlbumPartFragment. It wraps the host context so the
 * fragment and its inflated views resolve dependencies through the fragment's component.
 */
public abstract class Hilt_AlbumPartFragment extends Fragment implements b_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_AlbumPartFragment() {
    disableGetContextFix = false;
  }

  Hilt_AlbumPartFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // Same double-checked locking as the activity. The volatile field plus the lock yield a single
    // manager across threads.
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

  private void initializeComponentContext() {
    // The wrapper is built on first attach only. Later attaches reuse it, which is why
    // onAttach(Activity) demands the same activity each time.
    if (componentContext == null) {
      componentContext =  g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment may only be attached again to the same activity.
    ContextWrapper wrapper = componentContext;
    c_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Inject only once, even when attached more than once.
      injected = true;
      ((AlbumPartFragment_GeneratedInjector) generatedComponent()).injectAlbumPartFragment((AlbumPartFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless disableGetContextFix was set at the first attach.
    // When the flag is set, it returns the earlier wrapper even after detach, or null if no attach
    // has happened yet.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater means views inflated by the fragment receive the context from g_2.c
    // instead of the host's plain context.
    return inflater.cloneInContext( g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
