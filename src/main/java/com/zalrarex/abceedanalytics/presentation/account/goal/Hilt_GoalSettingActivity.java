/*
 * Base activity that wires GoalSettingActivity into the Hilt component. Construction registers a
 * context-available listener that triggers inject(), which reaches the component through a lazily
 * created ActivityComponentManager and injects the activity once. onCreate then fetches the
 * saved-state holder from that manager and onDestroy clears it; the default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoalSettingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  Hilt_GoalSettingActivity() {
    _initHiltInternal();
  }

  Hilt_GoalSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires context-available listeners inside ComponentActivity.onCreate before
    // super.onCreate returns, so fields are injected before subclass code following its super call
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GoalSettingActivity.this.inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Return the component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // inside the lock keeps two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder gets its extras from the activity's default ViewModel creation extras
    // before use.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated callback does nothing, and an injection
      // that throws is not retried.
      injected = true;
      ((GoalSettingActivity_GeneratedInjector) generatedComponent()).injectGoalSettingActivity((GoalSettingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    // Null when onCreate never reached initSavedStateHandleHolder, so the guard avoids a
    // NullPointerException during teardown.
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
