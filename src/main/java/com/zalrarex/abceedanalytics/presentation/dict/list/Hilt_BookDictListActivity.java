package com.zalrarex.abceedanalytics.presentation.dict.list;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BookDictListActivity extends AppCompatActivity
    implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_BookDictListActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_BookDictListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so injection runs inside super.onCreate, before subclass code in
   * onCreate reads injected fields.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs after super.onCreate, so injection has already created the component manager.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  // Lazily created with double-checked locking
  public final P7.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The field is volatile, so threads that skip the lock still see the instance published
          // here.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes repeated context callbacks a no-op. It is set before the call, so an injection
   * that throws is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookDictListActivity_GeneratedInjector) generatedComponent())
      .injectBookDictListActivity((BookDictListActivity) R7.d_2.a(this));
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
    // This is null when onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
