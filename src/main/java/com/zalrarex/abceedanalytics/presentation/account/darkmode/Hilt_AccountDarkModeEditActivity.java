/*
 * Base activity that connects AccountDarkModeEditActivity to Hilt. Both constructors register a
 * context-available listener, and that listener triggers a single pass of field injection through
 * the lazily created ActivityComponentManager. onCreate obtains the manager's
 * SavedStateHandleHolder and onDestroy clears it. The component is cast to
 * AccountDarkModeEditActivity_GeneratedInjector, which leads to the presenter being set by its
 * member injector.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AccountDarkModeEditActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object() ;

  private boolean injected = false;

  Hilt_AccountDarkModeEditActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The volatile field plus the re-check inside the lock means at most one manager is ever
   * created, even if two threads race here. Later calls return it without locking.
   */
  public final ActivityComponentManager activityComponentManager() {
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
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // Flipped before injecting, so any later call to inject() returns without touching the fields
    // again.
    if (!injected) {
      injected = true;
      ((AccountDarkModeEditActivity_GeneratedInjector) generatedComponent()).injectAccountDarkModeEditActivity((AccountDarkModeEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards against onDestroy running when onCreate never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory into DefaultViewModelFactories. The result becomes this
    // activity's default view model factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras. A valid holder keeps what it
    // has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Like the no-argument constructor, this registers the injection listener, so subclasses may use
   * either one.
   */
  Hilt_AccountDarkModeEditActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
