/*
 * Lets Hilt inject LearningRecordGoalSettingFragment when it attaches. Each onAttach overload
 * wraps the host context once in componentContext and then calls inject. inject casts the
 * component to LearningRecordGoalSettingFragment_GeneratedInjector and fills the subclass's fields
 * at most once. The component manager is created on first use under a lock. getContext,
 * onGetLayoutInflater and the default ViewModel factory are overridden, so contexts, inflated
 * views and ViewModels obtained through this fragment can reach its component.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LearningRecordGoalSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile, so the first, unlocked check in fragmentComponentManager sees a completely built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because onAttach may run more than once over the fragment's life.
   */
  private boolean injected = false;

  /**
   * Captured together with componentContext. When true, getContext keeps handing out the wrapper
   * after the fragment has detached.
   */
  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is missing, and the second
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The fragment may attach again only to the same activity. Any other activity would leave the
    // kept wrapper pointing at the previous host, so this throws.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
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

  Hilt_LearningRecordGoalSettingFragment() {
  }

  Hilt_LearningRecordGoalSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Work happens only on the first call. The wrapper made then is kept for the fragment's whole
   * life, which is what the activity check in onAttach(Activity) guards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LearningRecordGoalSettingFragment_GeneratedInjector) generatedComponent()).injectLearningRecordGoalSettingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Unless the flag is set, a detached fragment returns null, as a plain Fragment does, rather
    // than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a context that wraps this fragment, so inflated views can find
    // the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply dependencies to ViewModels created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
