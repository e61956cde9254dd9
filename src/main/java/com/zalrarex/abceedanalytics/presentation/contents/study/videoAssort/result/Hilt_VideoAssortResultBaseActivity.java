package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that injects itself once and holds a saved-state holder from onCreate until
 * onDestroy.
 */
public abstract class Hilt_VideoAssortResultBaseActivity extends AppCompatActivity
    implements b_2 {
  /**
   * volatile lets the unlocked read in componentManager() see a fully constructed object.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_VideoAssortResultBaseActivity() {
    _initHiltInternal();
  }

  Hilt_VideoAssortResultBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects as soon as a context is available to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder comes from the component manager. c() receives the default creation extras only
   * when b() is true.
   */
  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = componentManager().b();
    if (this.savedStateHandleHolder.b()) {
      this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener registered in the constructor
    // has already called inject().
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final a_2 componentManager() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return O7.a_2.a(this, delegate);
  }

  protected void inject() {
    // The flag limits injection to a single run per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      VideoAssortResultBaseActivity_GeneratedInjector injector = ((VideoAssortResultBaseActivity_GeneratedInjector) generatedComponent());
      injector.injectVideoAssortResultBaseActivity(d_2.a(this));
    }
  }
}
