/*
 * Base fragment through which Hilt fills LiveLectureSessionDetailFragment's fields. Both onAttach
 * overloads first build a context wrapper around the host context, once per fragment, and then
 * inject through the component of a lazily built FragmentComponentManager; the injected flag keeps
 * injection to one pass. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a similar wrapper, so lookups through this fragment's context and its inflated
 * views go through it.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LiveLectureSessionDetailFragment extends Fragment implements GeneratedComponentManager {
  // Generated component manager
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read when the wrapper is built; while false, getContext returns null whenever the fragment's
   * own context is null.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  Hilt_LiveLectureSessionDetailFragment() {
  }

  Hilt_LiveLectureSessionDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built on the first attach and kept. Later calls reuse it even if the host
    // context changed, which the Activity overload of onAttach checks for.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Same double-checked locking as the activity: the lock is taken only while the manager is
    // still null.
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
   * Creates a new component manager every time this method is invoked.  Supports overriding
   * in subclasses to allow subclasses to return custom {@link FragmentComponentManager}s.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one attaching now; a fragment re-attached to a different activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public Context getContext() {
    // A detached fragment with the fix on gets null. With the fix off, or once attached, the
    // wrapper is returned, built here if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveLectureSessionDetailFragment_GeneratedInjector) generatedComponent()).injectLiveLectureSessionDetailFragment(UnsafeCasts.<LiveLectureSessionDetailFragment>unsafeCast(this));
    }
  }
}
