package com.zalrarex.abceedanalytics.presentation.account.edit;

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
 * Base class that lazily creates the activity's component and injects the activity once, as soon
 * as a context exists.
 */
public abstract class Hilt_AccountEditActivity extends AppCompatActivity implements b_2 {
  /**
   * volatile is needed for the double-checked locking in componentManagerInternal. Without it,
   * another thread could see a manager that is not yet fully built.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Both constructors register the context listener, so injection happens whichever one the
   * subclass uses.
   */
  Hilt_AccountEditActivity() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates the manager at most once. The second null check under the lock stops two threads from
   * both creating one.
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

  /**
   * Called only from inside the lock, and only while no manager exists.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  Hilt_AccountEditActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection runs from the context-available callback, so fields are set before subclass code
   * that runs after super.onCreate.
   */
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
   * The holder stays null if onCreate never reached initSavedStateHandleHolder, hence the check.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * The flag is set before injecting, so repeat calls do nothing. If injection throws, it is not
   * tried again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      AccountEditActivity_GeneratedInjector injector = ((AccountEditActivity_GeneratedInjector) generatedComponent());
      AccountEditActivity accountEditActivity = (AccountEditActivity) d_2.a(this);
      injector.injectAccountEditActivity(accountEditActivity);
    }
  }
}
