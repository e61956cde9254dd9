/*
 * Base fragment that injects AchievementCalendarFragment through Hilt on attach and hands out
 * contexts tied to the fragment's component. The lazily created FragmentComponentManager provides
 * that component. inject casts the component to AchievementCalendarFragment_GeneratedInjector and
 * runs once per instance. getContext and onGetLayoutInflater both return wrapped contexts, so code
 * and views that use them can reach the same component.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AchievementCalendarFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created once, on the first attach or getContext call, and reused afterwards. Later attaches
   * compare its activity with the new one.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AchievementCalendarFragment() {
    super();
  }

  Hilt_AchievementCalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity throws IllegalStateException, because the cached
    // wrapper and the injected fields belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) calls onAttach(Activity) when there is a host activity, so this
    // work has usually already run there. The null check and the injected flag turn the repeat
    // calls into no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, null is returned, as Fragment.getContext does. If
    // disableGetContextFix was set at first attach, the cached wrapper is returned instead.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater op = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper lets views inflated by this fragment find the fragment's
    // component.
    return op.cloneInContext(FragmentComponentManager.createContextWrapper(op, this));
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AchievementCalendarFragment_GeneratedInjector) generatedComponent()).injectAchievementCalendarFragment(UnsafeCasts.<AchievementCalendarFragment>unsafeCast(this));
    }
  }
}
