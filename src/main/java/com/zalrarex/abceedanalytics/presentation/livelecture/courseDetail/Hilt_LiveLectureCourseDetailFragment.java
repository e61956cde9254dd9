package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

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
 * Base of LiveLectureCourseDetailFragment. getContext() returns a wrapper built by g_2.b around
 * the host context, not the host context itself.
 */
public abstract class Hilt_LiveLectureCourseDetailFragment extends Fragment implements b_2 {
  // Generated Component holder support.
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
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
   * Returns the inflater cloned into the component's context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that views inflated by this fragment get the context from g_2.c instead of the
    // host's.
    return result.cloneInContext(g_2.c(result, this));
  }

  private void initializeComponentContext() {
    // Built once and never cleared, so the wrapper stays bound to the first host.
    // onAttach(Activity) checks for that.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting in onAttach sets fields before onCreate and view creation. The injected flag keeps
    // both onAttach overloads from injecting twice.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when this instance is attached again to a different activity than the one
    // componentContext wraps, as happens with a retained fragment.
    c_2.d(wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
             + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set. In that case the
    // wrapper is returned, or built, even with no host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveLectureCourseDetailFragment_GeneratedInjector) generatedComponent()).injectLiveLectureCourseDetailFragment((LiveLectureCourseDetailFragment) d_2.a(this));
    }
  }

  Hilt_LiveLectureCourseDetailFragment() {
  }

  Hilt_LiveLectureCourseDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
