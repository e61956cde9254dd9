package com.zalrarex.abceedanalytics.presentation.news;

import P7.a_2;
import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import R7.b_2;
import R7.d_2;

public abstract class Hilt_NewsContentBaseActivity extends AppCompatActivity implements b_2 {
  /**
   * volatile with the double-checked lock gives one manager per activity, seen fully built by
   * every thread.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_NewsContentBaseActivity() {
    // The listener is registered in both constructors, so injection is tied to the context
    // becoming available, whichever constructor runs.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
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

  Hilt_NewsContentBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder comes from the component manager. c runs with the creation extras only when b()
    // reports true.
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null if onCreate never reached initSavedStateHandleHolder, and then a() is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    // The flag keeps inject to one pass, even if the context listener fires again.
    if (injected == false) {
      injected = true;
      ((NewsContentBaseActivity_GeneratedInjector) this.generatedComponent()).injectNewsContentBaseActivity((NewsContentBaseActivity) d_2.a(this));
    }
  }
}
