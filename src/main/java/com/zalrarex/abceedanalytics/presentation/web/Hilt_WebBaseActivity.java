/*
 * Base activity that wires WebBaseActivity into the Hilt activity component. Each constructor
 * registers a listener that calls inject once the activity's context becomes available. inject
 * casts the lazily built component to WebBaseActivity_GeneratedInjector to fill the activity's
 * fields. onCreate then fetches the component manager's SavedStateHandleHolder, and onDestroy
 * clears it.
 */
package com.zalrarex.abceedanalytics.presentation.web;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_WebBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the double-checked lock in activityComponentManager hands every thread a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards inject so that a repeated context-available callback does not inject a second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_WebBaseActivity() {
    _initHiltInternal();
  }

  Hilt_WebBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer null check skips the lock once the manager exists, and the
   * inner check stops two threads from each building one.
   */
  public final ActivityComponentManager activityComponentManager() {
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
   * Overridable hook; activityComponentManager calls it at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory and passes it along, so view models are created through
    // the activity's Hilt factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives extras, so a holder that already has them keeps its existing
    // ones.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which is where the context-available listener and so the
    // injection fire.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onDestroy runs without onCreate having assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call made during injection returns
      // at once.
      injected = true;
      ((WebBaseActivity_GeneratedInjector) generatedComponent()).injectWebBaseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
