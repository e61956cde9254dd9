/*
 * Base activity that injects ConfirmTestAmountSelectionActivity's fields and manages saved state
 * for its ViewModels. Each constructor registers a listener that calls inject() once a context is
 * available. inject() casts the activity component to
 * ConfirmTestAmountSelectionActivity_GeneratedInjector and hands it this activity. The component
 * comes from an ActivityComponentManager that is created lazily on first use. onCreate fetches the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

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

public abstract class Hilt_ConfirmTestAmountSelectionActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked first check in getComponentManager() sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() against running twice. It is never reset.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ConfirmTestAmountSelectionActivity() {
    _initHiltInternal();
  }

  Hilt_ConfirmTestAmountSelectionActivity(int contentLayoutId) {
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
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check, made under the lock, stops two threads that both saw null from
        // creating separate managers.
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried by a later call.
      injected = true;
      ((ConfirmTestAmountSelectionActivity_GeneratedInjector) generatedComponent()).injectConfirmTestAmountSelectionActivity((ConfirmTestAmountSelectionActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is still null if onCreate never reached initSavedStateHandleHolder().
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
