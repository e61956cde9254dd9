package com.zalrarex.abceedanalytics.presentation.account.info;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that injects its fields as soon as a context exists and tears down the saved-state
 * holder on destroy.
 */
public abstract class Hilt_AccountInfoActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_AccountInfoActivity() {
    _initHiltInternal();
  }

  Hilt_AccountInfoActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires inside ComponentActivity.onCreate, so injected fields are set before
    // subclass onCreate code runs.
    addOnContextAvailableListener(new g.b_2(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = lazyComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects this activity's fields through the generated component, only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountInfoActivity_GeneratedInjector) generatedComponent()).injectAccountInfoActivity(d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it may still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
