/*
 * Hooks dependency injection into the activity lifecycle. Each constructor registers a
 * context-available listener that calls inject(). inject() casts the component to
 * CategoryMoreBooksActivity_GeneratedInjector and injects this activity once.
 * activityComponentManager() builds the ActivityComponentManager on first use under a lock, and
 * generatedComponent() and componentManager() both read through it. onCreate takes the
 * SavedStateHandleHolder from that manager and gives it the default ViewModel creation extras when
 * it is invalid; onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CategoryMoreBooksActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected = false;

  Hilt_CategoryMoreBooksActivity() {
    _initHiltInternal();
  }

  Hilt_CategoryMoreBooksActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply its own manager; activityComponentManager calls it at most
   * once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The androidx activity dispatches context-available listeners inside super.onCreate, so
    // inject() has already run when the holder is fetched next.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate never reached initSavedStateHandleHolder, so a destroy without create does
    // not throw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder is given extras; a holder that is already valid keeps the ones it
    // has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate for the returned factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs the generated injector for this activity only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second context-available callback does
      // nothing.
      injected = true;
      ((CategoryMoreBooksActivity_GeneratedInjector) generatedComponent()).injectCategoryMoreBooksActivity(UnsafeCasts.unsafeCast(this));
    }
  }
  /**
   * Registered in the constructor so the listener exists before onCreate dispatches the context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }
}
