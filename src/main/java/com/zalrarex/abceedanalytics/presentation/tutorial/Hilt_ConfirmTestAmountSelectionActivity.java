package com.zalrarex.abceedanalytics.presentation.tutorial;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ConfirmTestAmountSelectionActivity. It injects the activity once a context is available
 * and handles the saved-state holder in onCreate and onDestroy.
 */
public abstract class Hilt_ConfirmTestAmountSelectionActivity extends AppCompatActivity
    implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_ConfirmTestAmountSelectionActivity() {
    _initHiltInternal();
  }

  Hilt_ConfirmTestAmountSelectionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor because androidx dispatches context availability inside
    // super.onCreate. Injected fields are therefore set before a subclass's onCreate continues.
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

  public R7.b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking. The volatile field lets other threads see a fully built manager, and
   * the lock ensures only one is created.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // A second dispatch of the listener must not inject fields again.
    if (!injected) {
      injected = true;
      ((ConfirmTestAmountSelectionActivity_GeneratedInjector) generatedComponent()).injectConfirmTestAmountSelectionActivity((ConfirmTestAmountSelectionActivity) R7.d_2.a(this));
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
    // Null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
