/*
 * Base activity for LiveLectureWebViewActivity that ties Hilt injection to the activity lifecycle.
 * Both constructors register a context-available listener that calls inject(), and the injected
 * flag makes that a one-time step. The component comes from an ActivityComponentManager created
 * lazily under a lock. onCreate fetches the SavedStateHandleHolder and onDestroy clears it.
 * ViewModels get Hilt's activity factory wrapped around the default one.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveLectureWebViewActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  // Generated Component holder support.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_LiveLectureWebViewActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once a manager exists,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_LiveLectureWebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in both constructors, so injection happens whichever constructor built the
    // activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory go through Hilt's activity factory, which
    // wraps the default one returned by super.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the component call, so a repeated or re-entrant call never injects
    // twice.
    if (!injected) {
      injected = true;
      ((LiveLectureWebViewActivity_GeneratedInjector) generatedComponent())
            .injectLiveLectureWebViewActivity((LiveLectureWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Set only in onCreate. onDestroy skips clear() when it is still null.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default ViewModel creation extras; a valid holder
    // keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
