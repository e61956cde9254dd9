package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Same lifecycle as the account edit activity base: a lazy component, then a single injection when
 * a context becomes available.
 */
public abstract class Hilt_ExpiredPlansActivity extends AppCompatActivity implements b_2 {
  /**
   * volatile is needed for the double-checked locking in componentManagerInternal.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Both constructors register the context listener, so injection never depends on which one the
   * subclass calls.
   */
  Hilt_ExpiredPlansActivity() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * The second null check under the lock stops two threads from each creating a manager.
   */
  public final a_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  Hilt_ExpiredPlansActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the activity as soon as a context is available.
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Must run after super.onCreate, because it reads the view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * The holder is null if onCreate did not get as far as initSavedStateHandleHolder.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * The flag is set first, so repeated calls, or a failed injection, never inject a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ExpiredPlansActivity_GeneratedInjector injector = ((ExpiredPlansActivity_GeneratedInjector) generatedComponent());
      ExpiredPlansActivity expiredPlansActivity = (ExpiredPlansActivity) d_2.a(this);
      injector.injectExpiredPlansActivity(expiredPlansActivity);
    }
  }
}
