/*
 * Base activity that injects the test result detail screen's dependencies and manages Hilt's
 * per-activity state. Both constructors register a listener, so inject() runs once the activity
 * has a context. inject() takes the component from a lazily built ActivityComponentManager and
 * passes this activity to its injectTestResultDetailActivity method. onCreate later fetches a
 * SavedStateHandleHolder from that same manager, onDestroy clears it, and the view-model factory
 * is routed through the activity's component.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail;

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

public abstract class Hilt_TestResultDetailActivity extends AppCompatActivity implements
         GeneratedComponentManager {

  /**
   * Created on the first call to getComponentManager and reused after that; volatile so the
   * double-checked lock there hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Limits inject() to running its body at most once per instance, even if the context listener
   * fires again.
   */
  private boolean injected = false;

  Hilt_TestResultDetailActivity() {
    _initHiltInternal();
  }

  Hilt_TestResultDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  /**
   * Exposes the component manager through the generic component manager type.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Provides the ActivityComponentManager which is used to create the
   * ActivityComponent.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second read inside the lock stops two threads that both saw null from building two managers.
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
   * This component manager can be overridden if a custom component
   * needs to be created for the activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Surface the Generated component for the ComponentManager.
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports isInvalid; otherwise the holder keeps what
        // it already has.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TestResultDetailActivity_GeneratedInjector) generatedComponent()).injectTestResultDetailActivity(UnsafeCasts.<TestResultDetailActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null if onCreate never reached initSavedStateHandleHolder, so this check avoids a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
