/*
 * A lazily built ActivityComponentManager is the state shared across this class. The context
 * listener registered at construction uses it to inject, onCreate takes a SavedStateHandleHolder
 * from it, and onDestroy clears that holder. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories so ViewModels for this activity can be supplied from the component.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of AccountResetPasswordActivity that injects its members once a context is available.
 */
public abstract class Hilt_AccountResetPasswordActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject to one run, even if the listener fires again or a subclass calls inject itself.
   */
  private boolean injected = false;

  Hilt_AccountResetPasswordActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AccountResetPasswordActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this listener, so every instance injects once its context is
    // ready without a subclass having to call inject.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder is given the activity's default ViewModel creation extras; a valid
    // one is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    // Still null if onCreate never reached initSavedStateHandleHolder, for example when
    // super.onCreate threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AccountResetPasswordActivity_GeneratedInjector injector = ((AccountResetPasswordActivity_GeneratedInjector) generatedComponent());
      AccountResetPasswordActivity unsafeCasted = (AccountResetPasswordActivity) UnsafeCasts.unsafeCast(this);
      injector.injectAccountResetPasswordActivity(unsafeCasted);
    }
  }
}
