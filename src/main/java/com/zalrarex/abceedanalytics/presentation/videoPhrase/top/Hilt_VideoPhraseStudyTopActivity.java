/*
 * Base activity that injects dependencies into VideoPhraseStudyTopActivity and supplies a
 * view-model factory backed by its component. Each constructor registers a context-available
 * listener that calls inject. inject casts the component to the activity's injector interface and
 * runs its body at most once. The component manager is created lazily under a lock. onCreate
 * fetches the saved-state holder from it after super.onCreate, and onDestroy clears that holder.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoPhraseStudyTopActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in activityComponentManager sees a manager fully
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set in onCreate and cleared in onDestroy; stays null if onCreate never got that far.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  // Whether inject() has already run
  private boolean injected = false;

  Hilt_VideoPhraseStudyTopActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_VideoPhraseStudyTopActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback rather than running in the constructor body, where the
    // activity has no usable context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Hands the default creation extras to the saved-state holder when its check passes
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Lazily creates and returns the component manager.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the first check skips the lock once the manager is set, and the
    // second stops two threads from both creating a manager.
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
   * Creates the ActivityComponentManager.
   * 
   * @return The ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built from the component, falling back to
    // the default factory for others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Repeat calls are no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((VideoPhraseStudyTopActivity_GeneratedInjector) generatedComponent()).injectVideoPhraseStudyTopActivity(((VideoPhraseStudyTopActivity) UnsafeCasts.<VideoPhraseStudyTopActivity>unsafeCast(this)));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
