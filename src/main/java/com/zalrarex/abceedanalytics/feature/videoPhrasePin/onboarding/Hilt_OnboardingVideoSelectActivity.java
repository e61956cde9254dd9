/*
 * Base activity that injects OnboardingVideoSelectActivity through Hilt. Both constructors
 * register a context-available listener that calls inject(). inject() gets the component from a
 * lazily created ActivityComponentManager and casts it to
 * OnboardingVideoSelectActivity_GeneratedInjector. After super.onCreate, the manager's
 * SavedStateHandleHolder is captured and, if invalid, given the default view model creation
 * extras; onDestroy clears it. View models are created through Hilt's activity factory, which
 * wraps the default factory.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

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

public abstract class Hilt_OnboardingVideoSelectActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * This field is volatile so that the double-checked lock in componentManager_2 shows a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are injected at most once, even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_OnboardingVideoSelectActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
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

  /**
   * Injects the dependencies into this Activity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingVideoSelectActivity_GeneratedInjector) generatedComponent())
          .injectOnboardingVideoSelectActivity((OnboardingVideoSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Called from onCreate after super.onCreate. Extras are set only when the holder reports
    // itself invalid, and a valid holder is left as it is.
    savedStateHandleHolder = componentManager_2().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_OnboardingVideoSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is still null if onDestroy runs before initSavedStateHandleHolder has run, and in
    // that case clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
