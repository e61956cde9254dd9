package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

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
 * Base for the fragment: wraps its context and layout inflater, and injects the subclass on
 * attach.
 */
public abstract class Hilt_StudyTopBaseFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_StudyTopBaseFragment() {}

  /**
   * Delegate Constructor
   *
   * @param contentLayoutId
   *           The ID of content layout resource.
   */
  Hilt_StudyTopBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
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

  /**
   * Creates the component manager.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // With no context from the base fragment this returns null, unless disableGetContextFix was
    // set earlier; then the wrapper built at attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are set once; later attaches reuse them.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment = */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads call inject; the injected flag keeps injection to the first attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given to c_2.d holds only on the first attach or when the wrapper still
    // belongs to this same activity.
    ContextWrapper wrappedContext = componentContext;
    c_2.d(
            wrappedContext == null
            || g_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();

    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopBaseFragment_GeneratedInjector) generatedComponent())
          .injectStudyTopBaseFragment((StudyTopBaseFragment) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the context from g_2.c, so views inflated here get that context
    // rather than the one the base fragment supplied.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
