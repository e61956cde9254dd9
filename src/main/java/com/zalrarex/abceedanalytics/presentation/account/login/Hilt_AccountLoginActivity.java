package com.zalrarex.abceedanalytics.presentation.account.login;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AccountLoginActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountLoginActivity() {
    _initHiltInternal();
  }

  Hilt_AccountLoginActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() once the activity has a context, which happens inside super.onCreate. The
    // injected flag keeps it to one call.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  public final P7.a_2 componentManagerInternal() {
    // Created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public R7.b_2 componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    // Set before injecting, so a repeated callback cannot inject twice.
    if (!injected) {
      injected = true;
      ((AccountLoginActivity_GeneratedInjector) generatedComponent()).injectAccountLoginActivity((AccountLoginActivity) R7.d_2.a(this));
    }
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().b();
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
    // Runs after super.onCreate, by which point inject() has already run.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so it may still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
