/*
 * Injects its activity subclass through a component held by an ActivityComponentManager that is
 * created lazily under a lock. Each constructor adds a context-available listener that triggers a
 * single injection. onCreate saves the manager's SavedStateHandleHolder and gives it default
 * extras when invalid, and onDestroy clears it if it was stored. ViewModel creation is routed
 * through DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnboardingV2Activity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  /**
   * Set in onCreate and cleared in onDestroy. It is null whenever onCreate never reached
   * initSavedStateHandleHolder.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OnboardingV2Activity() {
    // Adding the listener here makes injection follow the context becoming available, whichever
    // constructor is used.
    _initHiltInternal();
  }

  Hilt_OnboardingV2Activity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Repeat callbacks are ignored through the injected flag.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Kept in a field so onDestroy can call clear() on it; setExtras() gets the default creation extras only
    // when isInvalid() is true.
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  // Created lazily with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The double check under the lock guarantees one manager, and the volatile field
          // publishes it to other threads.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Overridable hook. It runs once, from activityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories receives the framework default and supplies this activity's
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first stops repeat injection. The component must implement this
      // activity's injector interface for the cast to succeed.
      injected = true;
      ((OnboardingV2Activity_GeneratedInjector) generatedComponent()).injectOnboardingV2Activity((OnboardingV2Activity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, so the holder is read only once the base activity has completed its
    // setup.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Read once. A null value means onCreate never stored a holder, and there is nothing to clear.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
