/*
 * Hilt base for UsingPlanActivity. The constructor registers a listener that injects the activity
 * once a context is available, which AndroidX dispatches during AppCompatActivity's onCreate. The
 * ActivityComponentManager is created lazily on first use and backs both generatedComponent and
 * componentManager. After super.onCreate the saved-state holder is fetched and prepared for
 * ViewModels, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_UsingPlanActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Filled lazily. It is read without the lock first and rechecked under componentManagerLock,
   * with volatile making sure other threads see the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_UsingPlanActivity() {
    this.initHiltInternal();
  }

  Hilt_UsingPlanActivity(int i) {
    super(i);
    // The layout-id constructor still registers the injection listener.
    this.initHiltInternal();
  }

  private void initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UsingPlanActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given the default ViewModel creation extras; a valid holder is left as
    // it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the AppCompatActivity default factory for ViewModels that the Hilt factory
    // does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against a repeated context-available callback. The flag flips before
    // injectUsingPlanActivity runs.
    if (injected) {
      return;
    }
    injected = true;
    ((UsingPlanActivity_GeneratedInjector) generatedComponent()).injectUsingPlanActivity(UnsafeCasts.<UsingPlanActivity>unsafeCast(this));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate did not reach initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
