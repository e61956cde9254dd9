package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that lazily owns the component manager and injects OnboardingVideoSelectActivity
 * once its context becomes available.
 */
public abstract class Hilt_OnboardingVideoSelectActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnboardingVideoSelectActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public R7.b_2 componentManager() {
    return componentManager_2();
  }

  /**
   * Double-checked locking; volatile makes the manager built under the lock visible to other
   * threads, so at most one is created.
   */
  public final P7.a_2 componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  /**
   * Injects the dependencies into this Activity.
   */
  protected void inject() {
    // Injection runs at most once per instance, however often inject is called.
    if (!injected) {
      injected = true;
      ((OnboardingVideoSelectActivity_GeneratedInjector) generatedComponent())
          .injectOnboardingVideoSelectActivity((OnboardingVideoSelectActivity) R7.d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    // The listener is registered in both constructors so injection happens before onCreate
    // returns, whichever constructor a subclass uses.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager_2().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_OnboardingVideoSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already taken place.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when onCreate never reached initSavedStateHandleHolder, so release is
    // skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
