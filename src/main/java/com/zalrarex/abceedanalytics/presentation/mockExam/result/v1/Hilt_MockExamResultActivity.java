/*
 * Base activity that fills a MockExamResultActivity's injected fields from its Hilt activity
 * component and sets up saved-state and ViewModel support. Both constructors register a
 * context-available listener. The activity dispatches that listener inside super.onCreate, and it
 * calls inject once, so fields are set before any subclass code that follows super.onCreate. One
 * lazily built ActivityComponentManager is shared by generatedComponent, componentManager and the
 * saved-state setup. onCreate fetches the SavedStateHandleHolder from that manager, and onDestroy
 * clears it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MockExamResultActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile so that a thread seeing a non-null value in the unsynchronized check also sees a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the fields are set once per activity instance, even if inject is called
   * again.
   */
  private boolean injected = false;

  Hilt_MockExamResultActivity() {
    _initHiltInternal();
  }

  Hilt_MockExamResultActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Creates the component manager lazily, once, under componentManagerLock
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
   * Protected so a subclass can supply another manager; activityComponentManager caches whatever
   * non-null value this returns.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory so Hilt ViewModels get their
    // dependencies, while other ViewModels fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // When the holder reports itself invalid, it is given this activity's default creation extras
    // before use.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }

  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available callback has already
    // injected and the component manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Covers the case where onCreate did not get as far as initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs. The cast below assumes the running object is a
      // MockExamResultActivity and that the component implements
      // MockExamResultActivity_GeneratedInjector; otherwise a ClassCastException follows.
      injected = true;
      ((MockExamResultActivity_GeneratedInjector) generatedComponent()).injectMockExamResultActivity((MockExamResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
