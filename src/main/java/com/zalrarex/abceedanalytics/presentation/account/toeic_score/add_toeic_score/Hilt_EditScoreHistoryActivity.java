/*
 * Base activity that wires EditScoreHistoryActivity into Hilt. A context-available listener
 * registered in the constructor triggers a one-time injection. The component manager is created
 * lazily and backs both generatedComponent and componentManager. onCreate and onDestroy set up and
 * clear the saved-state holder used for ViewModels. Injection runs when AndroidX dispatches
 * context availability inside AppCompatActivity's onCreate, so injected fields are set by the time
 * a subclass's call to super.onCreate returns.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score;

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

public abstract class Hilt_EditScoreHistoryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The volatile field plus componentManagerLock give double-checked locking, so concurrent first
   * callers end up with a single manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_EditScoreHistoryActivity() {
    this.initHiltInternal();
  }

  Hilt_EditScoreHistoryActivity(int i) {
    super(i);
    this.initHiltInternal();
  }

  private void initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EditScoreHistoryActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // This runs after super.onCreate, so the component manager already exists. An invalid holder
    // gets the activity's default creation extras before any ViewModel reads them.
    this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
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
    // Wraps the default factory so Hilt's ViewModel factory is used, with the default factory as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the component call, so a second context-available dispatch does
    // nothing, and a call that throws is not retried.
    if (injected) {
      return;
    }
    injected = true;
    ((EditScoreHistoryActivity_GeneratedInjector) generatedComponent()).injectEditScoreHistoryActivity(UnsafeCasts.<EditScoreHistoryActivity>unsafeCast(this));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when initSavedStateHandleHolder never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
