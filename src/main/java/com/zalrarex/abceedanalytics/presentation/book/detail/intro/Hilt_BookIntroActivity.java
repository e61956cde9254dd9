package com.zalrarex.abceedanalytics.presentation.book.detail.intro;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BookIntroActivity extends AppCompatActivity implements R7.b_2 {
  /**
   * Volatile so the double-checked creation below hands other threads a fully built instance.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_BookIntroActivity() {
    initHiltInternal();
  }

  public R7.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final P7.a_2 componentManagerInternal() {
    // Double-checked locking: only the first caller builds the instance under the lock, and later
    // calls return without locking.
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
   * Both constructors call this, so injection always waits until a context is available.
   */
  private void initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  Hilt_BookIntroActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  protected void inject() {
    // Setting the flag first makes repeated calls do nothing, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((BookIntroActivity_GeneratedInjector) generatedComponent()).injectBookIntroActivity((BookIntroActivity) R7.d_2.a(this));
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
    // Null if onCreate never reached initSavedStateHandleHolder, so release only a holder that was
    // set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
