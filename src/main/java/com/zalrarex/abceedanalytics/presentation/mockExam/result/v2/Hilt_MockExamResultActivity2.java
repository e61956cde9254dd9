package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for MockExamResultActivity2. Both constructors register the context-available
 * listener, so members get injected whichever constructor a subclass uses.
 */
public abstract class Hilt_MockExamResultActivity2 extends AppCompatActivity
    implements R7.b_2 {
  /**
   * Volatile so that the unlocked first null check in activityComponentManager sees a fully built
   * instance.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  /**
   * Keeps inject() to a single run if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_MockExamResultActivity2() {
    _initHiltInternal();
  }

  Hilt_MockExamResultActivity2(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  // Creates the component manager lazily, once, under componentManagerLock
  public final P7.a_2 activityComponentManager() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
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
    // The holder is assigned only in initSavedStateHandleHolder, so it is still null if onCreate
    // never got that far.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }

  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried on a
      // later callback.
      injected = true;
      ((MockExamResultActivity2_GeneratedInjector) generatedComponent()).injectMockExamResultActivity2((MockExamResultActivity2) R7.d_2.a(this));
    }
  }
}
