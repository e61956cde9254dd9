package com.zalrarex.abceedanalytics.presentation.tutorial;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for TestOrDownloadActivity. It injects on context availability and ties the saved-state
 * holder to onCreate and onDestroy.
 */
public abstract class Hilt_TestOrDownloadActivity extends AppCompatActivity
    implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_TestOrDownloadActivity() {
    _initHiltInternal();
  }

  Hilt_TestOrDownloadActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs during super.onCreate, so the presenter field is set before the subclass's onCreate
    // body uses it.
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
   * The volatile read avoids locking once the manager exists. The second null check inside the
   * lock stops two threads from creating separate managers.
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
    // Makes repeated calls a no-op, so injection happens at most once per activity.
    if (!injected) {
      injected = true;
      ((TestOrDownloadActivity_GeneratedInjector) generatedComponent()).injectTestOrDownloadActivity((TestOrDownloadActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which is where injection takes place.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate stopped before assigning the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
