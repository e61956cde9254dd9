/*
 * Hilt base class for the prediction score with recommend activity. Each constructor registers a
 * context-available listener that injects the activity's members once, through a lazily created
 * ActivityComponentManager. After super.onCreate it fetches that manager's SavedStateHandleHolder
 * and, if the holder is invalid, seeds it with the default view model creation extras. onDestroy
 * clears the holder, and the default view model factory is wrapped by Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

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

public abstract class Hilt_PredictionScoreWithRecommendActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder class.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops inject from running twice if the listener fires again.
   */
  private boolean injected = false;

  Hilt_PredictionScoreWithRecommendActivity() {
    _initHiltInternal();
  }

  Hilt_PredictionScoreWithRecommendActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection happens when the context first becomes available
    // during super.onCreate, before initSavedStateHandleHolder runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Copied to a local and null-checked because the holder is only set once onCreate has reached
    // initSavedStateHandleHolder.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives this activity's extras; a valid one is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field, so concurrent first callers share one
      // manager.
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
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Assumes the component implements this activity's injector interface and that this object is a
   * PredictionScoreWithRecommendActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PredictionScoreWithRecommendActivity_GeneratedInjector) generatedComponent()).injectPredictionScoreWithRecommendActivity(UnsafeCasts.<PredictionScoreWithRecommendActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
