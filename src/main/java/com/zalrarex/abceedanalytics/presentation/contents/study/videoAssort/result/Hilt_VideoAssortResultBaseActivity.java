/*
 * Base activity that injects VideoAssortResultBaseActivity through a lazily created
 * ActivityComponentManager. Both constructors register a context-available listener, so injection
 * happens when the activity first gets its context, inside super.onCreate. inject casts the
 * component to the injector interface and runs at most once. onCreate then fetches the
 * SavedStateHandleHolder, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * platform factory so ViewModels can be built from the activity's component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoAssortResultBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Declared volatile so the unsynchronized first null check in componentManager() sees a fully
   * published manager created by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so a second context-available callback does not inject a second time.
   */
  private boolean injected = false;

  Hilt_VideoAssortResultBaseActivity() {
    _initHiltInternal();
  }

  Hilt_VideoAssortResultBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects as soon as a context is available to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder comes from the component manager. setExtras() receives the default creation extras only
   * when isInvalid() is true.
   */
  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called only after super.onCreate returns, by which point the listener registered in the
    // constructor has already run inject().
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder; this check keeps
    // teardown from throwing in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    // The wrapper falls back to the delegate for ViewModels that the activity component does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failure inside the injector is not retried on a
      // later call.
      injected = true;
      // Assumes the activity's component implements
      // VideoAssortResultBaseActivity_GeneratedInjector; otherwise a ClassCastException is raised
      // here.
      VideoAssortResultBaseActivity_GeneratedInjector injector = ((VideoAssortResultBaseActivity_GeneratedInjector) generatedComponent());
      injector.injectVideoAssortResultBaseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
