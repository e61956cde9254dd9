package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that injects its members once, when a context becomes available, and keeps a
 * single component manager for its whole lifetime.
 */
public abstract class Hilt_StudyTopVideoBaseActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StudyTopVideoBaseActivity() {
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked lazy creation: the volatile field plus the lock ensure all threads see the same
   * single manager.
   */
  public final a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }
  private h_2 savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Called from both constructors so the listener is registered before any lifecycle callback
   * runs.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new g.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  Hilt_StudyTopVideoBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  protected void inject() {
    // The flag makes later calls do nothing, so members are injected only once per instance.
    if (!injected) {
      injected = true;
      ((StudyTopVideoBaseActivity_GeneratedInjector) generatedComponent()).injectStudyTopVideoBaseActivity((StudyTopVideoBaseActivity) d_2.a(this));
    }
  }
  
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the default view-model creation extras are available.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if onDestroy runs without initSavedStateHandleHolder having set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
