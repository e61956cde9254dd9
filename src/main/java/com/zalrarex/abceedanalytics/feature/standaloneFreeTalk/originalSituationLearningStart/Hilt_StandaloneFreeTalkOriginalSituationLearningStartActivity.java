/*
 * Base activity that attaches a subclass to a Dagger Hilt activity component. The constructors
 * register a context-available listener, and its one call to inject() fetches the component
 * through an ActivityComponentManager. That manager is created lazily under a lock, and the
 * activity is handed to the learning-start injector interface. In onCreate the same manager
 * provides a SavedStateHandleHolder, which receives view model creation extras if it is invalid.
 * onDestroy clears the holder. The default view model factory becomes Hilt's activity factory,
 * wrapping the framework default.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandaloneFreeTalkOriginalSituationLearningStartActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in componentManagerInternal is visible to other
   * threads without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Monitor used only to serialize creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before the injector runs, making later inject() calls no-ops.
   */
  private boolean injected = false;

  Hilt_StandaloneFreeTalkOriginalSituationLearningStartActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return this.componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer check keeps reads lock-free after creation. The inner check, inside the lock,
    // ensures two racing threads produce only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_StandaloneFreeTalkOriginalSituationLearningStartActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors register the listener here, early enough to catch the context becoming
   * available. If it were registered later, injection would not happen.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Default creation extras go only to an invalid holder, leaving a valid holder untouched.
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is passed as the delegate for Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast inside requires the component to implement the learning-start injector interface and
   * this object to be a StandaloneFreeTalkOriginalSituationLearningStartActivity. Otherwise a
   * ClassCastException is thrown.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkOriginalSituationLearningStartActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkOriginalSituationLearningStartActivity(UnsafeCasts.<StandaloneFreeTalkOriginalSituationLearningStartActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, where the context listener has already performed injection.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate failed before initSavedStateHandleHolder ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
