package com.zalrarex.abceedanalytics.presentation.account.download;

import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for DownloadDeviceActivity. It injects once when a context becomes available and
 * holds a saved-state holder from onCreate to onDestroy.
 */
public abstract class Hilt_DownloadDeviceActivity extends AppCompatActivity implements b_2 {
  /** Created lazily under {@link #componentManagerLock}. */
  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DownloadDeviceActivity() {
    // Registered in both constructors, so members are injected during super.onCreate, before
    // subclass code that runs after it.
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final P7.a_2 activityComponentManager() {
    // Double-checked locking: the volatile field and the lock keep the manager to a single
    // instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_DownloadDeviceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Taken after super.onCreate. Creation extras are passed only when the holder's b() check
    // returns true.
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  /** Returns a new component manager. */
  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injects the Activity if it is not already injected.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second context callback cannot inject again.
      injected = true;
      ((DownloadDeviceActivity_GeneratedInjector) generatedComponent()).injectDownloadDeviceActivity((DownloadDeviceActivity) d_2.a(this));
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
    // Null if onCreate never reached initSavedStateHandleHolder. The guard keeps onDestroy from
    // failing in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
