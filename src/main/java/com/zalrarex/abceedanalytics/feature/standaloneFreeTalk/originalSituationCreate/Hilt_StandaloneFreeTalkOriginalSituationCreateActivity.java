/*
 * Base activity that wires its subclass into a Dagger Hilt activity component. The constructors
 * add a context-available listener that calls inject() once. inject() reaches the component
 * through an ActivityComponentManager that is built lazily under a lock, then passes the activity
 * to the create-screen injector interface. onCreate then fetches the SavedStateHandleHolder from
 * that manager and gives it view model creation extras if it is invalid. onDestroy clears the
 * holder. The default view model factory is replaced by Hilt's activity factory, with the
 * framework factory as its delegate.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate;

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

public abstract class Hilt_StandaloneFreeTalkOriginalSituationCreateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in componentManagerInternal never sees a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for the lazy creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards against injecting twice. It is set before the injector runs.
   */
  private boolean injected = false;

  Hilt_StandaloneFreeTalkOriginalSituationCreateActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return this.componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first check avoids locking on every call. The second, inside the lock, ensures only one
    // manager is ever created even when two threads race past the first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_StandaloneFreeTalkOriginalSituationCreateActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so the listener exists before the context becomes available.
   * Adding it afterwards would skip injection entirely.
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
    // Only an invalid holder receives the default creation extras, so a valid holder is not
    // overwritten.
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
    // Hilt's factory receives the framework default factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast inside requires the component to implement the create-screen injector interface and
   * this object to be a StandaloneFreeTalkOriginalSituationCreateActivity. A mismatch throws
   * ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkOriginalSituationCreateActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkOriginalSituationCreateActivity(UnsafeCasts.<StandaloneFreeTalkOriginalSituationCreateActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, where the context listener has already run inject().
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate did not get as far as initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
