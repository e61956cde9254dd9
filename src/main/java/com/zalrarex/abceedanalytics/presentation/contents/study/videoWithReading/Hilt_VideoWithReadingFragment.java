package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for VideoWithReadingFragment, built on the plain androidx Fragment. The component is
 * created on demand, Context and inflater are wrapped to expose it, and injection happens on the
 * first attach.
 */
public abstract class Hilt_VideoWithReadingFragment extends Fragment implements GeneratedComponentManager {

  // ContextWrapper for the component manager to use
  private ContextWrapper componentContext;

  // FragmentComponentManager initialized; only once.
  private volatile FragmentComponentManager componentManager;

  // Whether the getContext() fix is disabled for the base Context.
  private boolean disableGetContextFix = false;

  // Used to make sure that createComponentManager() is only called once; otherwise,
  // different component instances can be returned from the call.
  private final Object componentManagerLock = new Object();

  // Boolean flag used when we check for Fragment injection.
  private boolean injected = false;

  Hilt_VideoWithReadingFragment() {
  }

  Hilt_VideoWithReadingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The volatile read skips locking once the manager exists. The recheck inside the lock ensures
   * only one manager, and so one component, is ever created.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
   * Creates the component manager. This method can be overridden to wrap the given component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // In case "onAttach(Activity)" is called multiple times on the same fragment, skip
    // initialization after the first time.
    ContextWrapper contextWrapper = componentContext;
    // A second attach must target the same Activity as the existing wrapper. Otherwise
    // IllegalStateException is thrown, since the wrapper and the injected fields are tied to the
    // first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
        contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call builds the wrapper and reads the flag. Later attaches reuse both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reached from both onAttach overloads, which can run for one attach. Setting the flag first
   * keeps injection to one pass per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoWithReadingFragment_GeneratedInjector) generatedComponent()).injectVideoWithReadingFragment(UnsafeCasts.<VideoWithReadingFragment>unsafeCast(this));
    }
  }

  /**
   * After the first attach, this returns the wrapper built over the host Context. When the fix is
   * disabled, it keeps returning that wrapper after detach.
   */
  @Override
  public Context getContext() {
    // Returns null while detached unless the getContext() fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's ViewModel factory is consulted before the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedActivityState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedActivityState);
    // Inflated views get a wrapped Context that can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
