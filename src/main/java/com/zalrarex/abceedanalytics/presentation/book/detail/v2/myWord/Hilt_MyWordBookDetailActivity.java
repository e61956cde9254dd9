package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MyWordBookDetailActivity extends AppCompatActivity implements R7.b_2 {
  /**
   * Volatile because componentManagerInternal reads it outside the lock; without it a thread could
   * see a half-built instance.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MyWordBookDetailActivity() {
    initHiltInternal();
  }

  public R7.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final P7.a_2 componentManagerInternal() {
    // Checked again inside the lock, so two racing threads still create exactly one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Registered from each constructor so that, however the activity is built, inject runs once a
   * context exists.
   */
  private void initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  Hilt_MyWordBookDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  protected void inject() {
    // Guards against a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      ((MyWordBookDetailActivity_GeneratedInjector) generatedComponent()).injectMyWordBookDetailActivity((MyWordBookDetailActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate did not finish setting it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
