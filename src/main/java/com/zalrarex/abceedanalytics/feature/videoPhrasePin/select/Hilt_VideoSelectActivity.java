package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoSelectActivity extends AppCompatActivity implements R7.b_2 {
  /**
   * Volatile so a thread that skips the lock still sees a fully built manager, not a half-set
   * reference.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoSelectActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_VideoSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public R7.b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the second null test inside the lock makes createComponentManager run
   * at most once, even when threads race.
   */
  public final P7.a_2 getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Both constructors register this listener, so injection runs as soon as a context is available,
   * before code after super.onCreate in the subclass.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  private h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes repeat calls no-ops, so members are set only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoSelectActivity_GeneratedInjector) generatedComponent()).injectVideoSelectActivity((VideoSelectActivity) R7.d_2.a(this));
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
    // The holder is assigned only in onCreate; the guard covers a destroy without one.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
