/*
 * Base activity that connects NarrowDownActivity to Hilt's dependency injection. Both constructors
 * register a listener that calls inject when the activity's context becomes available, so the
 * subclass's fields are filled during creation. The ActivityComponentManager is created lazily,
 * under double-checked locking, on the first call that needs it. onCreate takes a
 * SavedStateHandleHolder from that manager and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_NarrowDownActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Declared volatile so that a thread passing the unlocked null check sees a fully built manager,
   * not one that is only partly published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so a second context callback, or an explicit call to inject, does not
   * inject the activity again.
   */
  private boolean injected = false;

  Hilt_NarrowDownActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_NarrowDownActivity(int contentLayoutId) {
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
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder receives the activity's default ViewModel creation extras before it is
    // used.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Subclasses can override this to supply a different manager. It runs at most once, from inside
   * the lock.
   */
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NarrowDownActivity_GeneratedInjector) generatedComponent()).injectNarrowDownActivity(UnsafeCasts.<NarrowDownActivity>unsafeCast(this));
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
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so this check
    // prevents a NullPointerException during destruction.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
