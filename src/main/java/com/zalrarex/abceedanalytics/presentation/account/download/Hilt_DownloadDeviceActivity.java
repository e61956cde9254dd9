/*
 * Base activity that injects DownloadDeviceActivity through a Hilt activity component as soon as a
 * context becomes available. Both constructors register an OnContextAvailableListener that calls
 * inject(), and the injected flag keeps that to one run. After super.onCreate it fetches the
 * SavedStateHandleHolder from the component manager. It fills in creation extras when the holder
 * reports itself invalid, and onDestroy clears the holder. The component manager is built lazily
 * under a lock and backs generatedComponent().
 */
package com.zalrarex.abceedanalytics.presentation.account.download;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DownloadDeviceActivity extends AppCompatActivity implements GeneratedComponentManager {
  /** Created lazily under {@link #componentManagerLock}. */
  private volatile ActivityComponentManager componentManager;

  /**
   * Null until onCreate runs initSavedStateHandleHolder, hence the null check in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DownloadDeviceActivity() {
    // Registered in the constructor so inject() runs once the context becomes available, without
    // subclasses having to call it.
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checked outside and again inside the lock so only one manager is ever created. volatile
    // publishes the reference to other threads.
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Taken after super.onCreate. Creation extras are passed only when the holder's isInvalid() check
    // returns true.
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /** Returns a new component manager. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hilt injects the Activity if it is not already injected.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so a second callback, or a retry after a failed injection, skips
      // injecting again.
      injected = true;
      ((DownloadDeviceActivity_GeneratedInjector) generatedComponent()).injectDownloadDeviceActivity((DownloadDeviceActivity) UnsafeCasts.unsafeCast(this));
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
    // Skips clearing when onDestroy runs without initSavedStateHandleHolder having set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
