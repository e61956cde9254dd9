package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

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
 * Base fragment that injects itself on attach and returns a wrapped context from getContext.
 */
public abstract class Hilt_VideoAssortResultBaseFragment extends Fragment
    implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set once, from the first context seen. When true, getContext builds the wrapper even while the
   * superclass context is null.
   */
  private boolean disableGetContextFix = false;

  Hilt_VideoAssortResultBaseFragment() {
  }

  Hilt_VideoAssortResultBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Runs its body only on the first call. Later attachments keep the wrapper and flag from the
    // first context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on first attach, or when the existing wrapper maps back to this same activity.
    // Re-attaching a retained fragment to a different activity fails with this message.
    c_2.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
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
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the cloned inflater with g_2.c's context instead of the
    // inflater the superclass returned.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final g_2 componentManager() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null, as the superclass does, unless disableGetContextFix is
    // set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return O7.a_2.b(this, delegate);
  }

  protected void inject() {
    // Both onAttach overloads call inject(). The flag keeps a fragment from being injected twice.
    if (!injected) {
      injected = true;
      VideoAssortResultBaseFragment_GeneratedInjector injector = ((VideoAssortResultBaseFragment_GeneratedInjector) generatedComponent());
      injector.injectVideoAssortResultBaseFragment(d_2.a(this));
    }
  }
}
