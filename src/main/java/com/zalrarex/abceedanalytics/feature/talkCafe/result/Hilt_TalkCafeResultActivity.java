/*
 * Base activity that sets up dependency injection and saved-state handling for a
 * TalkCafeResultActivity subclass. Each constructor adds a context-available listener that calls
 * inject(), and the injected flag limits injection to one run. The single ActivityComponentManager
 * is created lazily under a lock. It backs generatedComponent(), inject() and the
 * SavedStateHandleHolder that onCreate seeds and onDestroy clears.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result;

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

public abstract class Hilt_TalkCafeResultActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the lock-free first read in activityComponentManager() sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_TalkCafeResultActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checking once outside and once inside the lock avoids locking on every call and still
    // creates exactly one manager under contention.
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

  protected void inject() {
    // The flag is flipped before the injector call, so re-entering inject() during injection does
    // not inject twice.
    if (!injected) {
      injected = true;
      ((TalkCafeResultActivity_GeneratedInjector) generatedComponent()).injectTalkCafeResultActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models provided by the component be created, falling back to the superclass
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  Hilt_TalkCafeResultActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooking the context-available event means members are set when a context exists, not in the
    // constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is read only after super.onCreate has run.
      initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
      super.onDestroy();

      // The holder stays null if the activity is destroyed without onCreate having set it.
      if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
      }
  }

  private void initSavedStateHandleHolder() {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // The holder is seeded with default creation extras only when it is invalid, so
      // SavedStateHandle-based view models can be constructed.
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }

}
