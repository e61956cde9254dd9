package com.zalrarex.abceedanalytics.presentation.account.goal;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_GoalSettingActivity extends AppCompatActivity implements R7.b_2 {
  Hilt_GoalSettingActivity() {
    _initHiltInternal();
  }

  Hilt_GoalSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires inside ComponentActivity.onCreate, so fields are injected by the time a
    // subclass's super.onCreate returns.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GoalSettingActivity.this.inject();
      }
    });
  }

  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  /**
   * Return the component
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final P7.a_2 componentManager() {
    // Double-checked locking: the volatile field lets the unsynchronized first read see a fully
    // built manager, and the lock ensures only one is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    // The flag keeps injection to a single run even if the context callback fires more than once.
    if (!injected) {
      injected = true;
      ((GoalSettingActivity_GeneratedInjector) generatedComponent()).injectGoalSettingActivity((GoalSettingActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, where inject() has already happened. onDestroy checks for null
    // because this step may not have been reached.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    h_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
