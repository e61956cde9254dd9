package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that sets up the Hilt component and injects {@link FreetalkBugReportActivity}.
 */
public abstract class Hilt_FreetalkBugReportActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FreetalkBugReportActivity() {
    _initHiltInternal();
  }

  Hilt_FreetalkBugReportActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final P7.a_2 componentManager() {
    // Double-checked locking: the volatile field and the lock together ensure only one component
    // manager is created across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this during super.onCreate(), so injected fields are set before
    // the subclass's onCreate body uses them.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Creates a new component manager each time it's called.
   */
  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a repeated context callback cannot inject twice.
      injected = true;
      ((FreetalkBugReportActivity_GeneratedInjector) generatedComponent()).injectFreetalkBugReportActivity((FreetalkBugReportActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point super.onCreate() has already triggered inject().
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate never got past super.onCreate(), so the release call is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
