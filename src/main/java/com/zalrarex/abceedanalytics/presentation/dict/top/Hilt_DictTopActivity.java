/*
 * Base activity that gives DictTopActivity Dagger Hilt injection. A listener added at construction
 * calls inject once the activity's context is available. inject casts the component of a lazily
 * created ActivityComponentManager to DictTopActivity_GeneratedInjector and injects this instance.
 * onCreate then fetches the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top;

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

public abstract class Hilt_DictTopActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile, so a non-null value read outside the lock always refers to a completely constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guard flag: only the first call to inject reaches the component.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_DictTopActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_DictTopActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Shared by both constructors, so the listener is registered whether or not a layout id is
   * supplied.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Relies on componentManager, so the manager exists by the time the holder is read. Extras are
   * set only when the holder reports itself invalid.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Subclasses may override this; it runs once, on the first call to componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily created with double-checked locking
  public final ActivityComponentManager componentManager() {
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation for this activity through Hilt, with the superclass factory handed
    // in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any re-entrant call to inject a no-op. unsafeCast assumes the
      // runtime object is a DictTopActivity.
      injected = true;
      ((DictTopActivity_GeneratedInjector) generatedComponent())
      .injectDictTopActivity((DictTopActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is null if onCreate did not reach initSavedStateHandleHolder, so the null check
    // avoids a failure here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
