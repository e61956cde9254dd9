/*
 * Base for an activity that Hilt injects. Each constructor registers a context-available listener
 * that calls inject(), which casts the component to StudyTopVideoBaseActivity_GeneratedInjector
 * and fills the subclass's fields. The component manager is built lazily under a lock and is
 * shared by generatedComponent() and the saved-state setup. onCreate fetches the
 * SavedStateHandleHolder after super.onCreate, onDestroy clears it, and the view-model factory is
 * wrapped so Hilt can supply view models.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StudyTopVideoBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built once, on first request; volatile so the unlocked null check in activityComponentManager
   * sees a fully assigned value.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body only once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_StudyTopVideoBaseActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two racing
    // threads from each creating one.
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
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // AndroidX dispatches this inside super.onCreate, so injected fields are set before
            // the code that follows that call.
            inject();
          }
        });
  }

  Hilt_StudyTopVideoBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopVideoBaseActivity_GeneratedInjector) generatedComponent()).injectStudyTopVideoBaseActivity((StudyTopVideoBaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are supplied only to a holder that reports itself invalid, so a holder that is
    // already set up keeps its extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so it is cleared
    // only when it was fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
