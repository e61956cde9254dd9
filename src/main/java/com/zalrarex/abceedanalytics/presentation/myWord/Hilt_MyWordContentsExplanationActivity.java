package com.zalrarex.abceedanalytics.presentation.myWord;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base class that sets up Hilt injection for MyWordContentsExplanationActivity. */
public abstract class Hilt_MyWordContentsExplanationActivity extends AppCompatActivity implements b_2 {
  private h_2 savedStateHandleHolder;

  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Every constructor must call _initHiltInternal, or the activity is never injected.
   */
  Hilt_MyWordContentsExplanationActivity() {
    _initHiltInternal();
  }

  Hilt_MyWordContentsExplanationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available.
  private void _initHiltInternal() {
    // Registered in the constructor because the activity reports its context during onCreate,
    // before subclass code runs. A listener added later would miss that callback.
    this.addOnContextAvailableListener(
        new g.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context callback has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where the activity is destroyed before initSavedStateHandleHolder assigned
    // the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking on a volatile field: only one manager is ever created, even under
   * concurrent calls. Later calls skip the lock.
   */
  public final a_2 getComponentManager() {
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
   * Creates the component manager. Subclasses can override to supply their own.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Injection happens at most once per instance. Repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((MyWordContentsExplanationActivity_GeneratedInjector) this.generatedComponent()).injectMyWordContentsExplanationActivity((MyWordContentsExplanationActivity) d_2.a(this));
    }
  }
}
