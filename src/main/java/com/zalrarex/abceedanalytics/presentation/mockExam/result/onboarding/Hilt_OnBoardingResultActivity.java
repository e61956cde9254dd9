/*
 * Gives OnBoardingResultActivity its Hilt field injection. The constructor registers a
 * context-available listener, and that listener calls inject() once. inject() takes the component
 * from the lazily built ActivityComponentManager and hands the activity to it. The same manager
 * supplies the SavedStateHandleHolder, which onCreate prepares and onDestroy clears. The default
 * view-model factory is wrapped so Hilt can build view models for this activity.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnBoardingResultActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile so that a manager assigned inside the lock is seen fully built by threads that
   * read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_OnBoardingResultActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_OnBoardingResultActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits for this callback, which the activity fires during the super.onCreate chain,
   * so injected fields are set before a subclass's onCreate body uses them.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's factory is kept as the fallback that Hilt's activity factory wraps.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  /**
   * The holder comes from the component manager; when isInvalid reports no usable state, it is
   * given the activity's default creation extras.
   */
  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (this.savedStateHandleHolder.isInvalid()) {
          this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
  }

  protected void inject() {
      if (injected) {
        return;
      }
      // The flag is set before the component call, so a re-entrant call returns early instead of
      // injecting twice.
      injected = true;
      ((OnBoardingResultActivity_GeneratedInjector) this.generatedComponent()).injectOnBoardingResultActivity(UnsafeCasts.<OnBoardingResultActivity>unsafeCast(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so it is null if that step never ran.
    if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
        }
  }
}
