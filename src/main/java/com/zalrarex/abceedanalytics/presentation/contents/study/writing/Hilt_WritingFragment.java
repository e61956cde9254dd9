package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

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

public abstract class Hilt_WritingFragment extends Fragment implements
    b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Returns the fragment component manager, creating it lazily under a lock.
   */
  public final g_2 fragmentComponentManager() {
    // Double-checked locking: volatile lets the unlocked read skip the lock once set, and the
    // second check stops two threads each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  // Wraps the fragment's context once, on first use.
  private void initializeComponentContext() {
    // Built only once, so later calls keep the first wrapper even if the underlying context
    // changes.
    if (componentContext == null) {
      componentContext =
          g_2.b(super.getContext(), /* fragment = */ this);
      // Read once, from the same context, when the wrapper is first built.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  protected void inject() {
    // Both onAttach overloads call inject(), and this flag keeps injection to a single pass.
    if (!injected) {
      injected = true;
      ((WritingFragment_GeneratedInjector)generatedComponent())
              .injectWritingFragment((WritingFragment) d_2.a(this));
    }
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
    return inflater.cloneInContext(
        g_2.c(inflater, this));
  }

  @Override
  public Context getContext() {
    // While detached with the flag unset, returns null rather than a wrapper kept from an earlier
    // attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    final ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet; after that the existing wrapper must
    // match this activity.
    c_2.d(
        wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_WritingFragment() {
    super();
    // Starts false, so getContext() returns null before the first attach.
    disableGetContextFix = false;
  }

  Hilt_WritingFragment(int layoutId) {
    super(layoutId);
    disableGetContextFix = false;
  }
}
