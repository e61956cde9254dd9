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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for SpeedRateSettingFragment. It builds the Hilt component lazily and wraps the fragment's
 * Context and inflater so lookups reach that component. Members are injected once, on the first
 * attach.
 */
public abstract class Hilt_SpeedRateSettingFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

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

  Hilt_SpeedRateSettingFragment() {
  }

  Hilt_SpeedRateSettingFragment(int contentLayoutId) {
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
   * Double-checked locking. The volatile field lets the common path skip the lock, and the second
   * null check under the lock stops two threads from each creating a manager.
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
    // Re-attaching is accepted only for the Activity the existing wrapper was built on. Any other
    // Activity throws IllegalStateException, because the wrapper and the injected members belong
    // to the first host.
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
   * Runs once per instance. Later calls keep the first wrapper and flag, even across detach and
   * re-attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Both onAttach overloads call this, and a single attach can pass through both. The flag is set
   * before injecting so members are assigned only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpeedRateSettingFragment_GeneratedInjector) generatedComponent()).injectSpeedRateSettingFragment(UnsafeCasts.<SpeedRateSettingFragment>unsafeCast(this));
    }
  }

  /**
   * Once attached, callers get the component-aware wrapper rather than the host's base Context.
   * With the fix disabled, the stored wrapper is still returned after detach.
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
    // ViewModels resolve through Hilt's factory first, with the fragment's default factory as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedActivityState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedActivityState);
    // The cloned inflater uses a wrapped Context, so views inflated by this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
