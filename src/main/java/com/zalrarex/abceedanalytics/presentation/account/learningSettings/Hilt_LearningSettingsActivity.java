package com.zalrarex.abceedanalytics.presentation.account.learningSettings;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LearningSettingsActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_LearningSettingsActivity() {
    _initHiltInternal();
  }

  Hilt_LearningSettingsActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Every constructor registers the listener, so injection happens whichever constructor the
    // activity uses.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Placed after super.onCreate, where the context listener has already run inject.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  public R7.b_2 componentManager() {
    return getComponentManager();
  }

  public final P7.a_2 getComponentManager() {
    // Double-checked locking on a volatile field means one manager per activity, even when first
    // calls race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag is set before the cast and call, so the body runs at most once per instance.
      injected = true;
      ((LearningSettingsActivity_GeneratedInjector) this.generatedComponent()).injectLearningSettingsActivity((LearningSettingsActivity) R7.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
