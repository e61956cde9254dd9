package com.zalrarex.abceedanalytics.presentation.home;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for HomeActivity that sets up its component manager and arranges member injection once the
 * activity has a context.
 */
public abstract class Hilt_HomeActivity extends AppCompatActivity
    implements R7.b_2 {
  /**
   * Volatile so the double-checked read in internalComponentManager sees a fully built manager on
   * any thread.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback never injects the members twice.
   */
  private boolean injected = false;

  Hilt_HomeActivity() {
    _initHiltInternal();
  }

  Hilt_HomeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return internalComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, and the second
   * check keeps a racing thread from building another one.
   */
  public final P7.a_2 internalComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public R7.b_2 componentManager() {
    return internalComponentManager();
  }

  private void _initHiltInternal() {
    // The callback runs during super.onCreate, so injected fields are set before any subclass code
    // that follows that call.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HomeActivity.this.inject();
      }
    });
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = internalComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to HomeActivity_GeneratedInjector; a component without that interface
   * fails here with ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate: by then the context callback has already injected the activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
    savedStateHandleHolder.a();
    }
  }
}
