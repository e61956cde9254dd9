package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the activity: holds the component for this screen and injects the subclass once its
 * context exists.
 */
public abstract class Hilt_StudyTopBaseActivity extends AppCompatActivity implements R7.b_2 {
  private final Object componentManagerLock = new Object();

  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_StudyTopBaseActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Delegate Constructor
   *
   * @param contentLayoutId
   *           The ID of content layout resource.
   */
  Hilt_StudyTopBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors register this listener, so injection runs on the context callback rather
   * than in the constructor.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final P7.a_2 componentManager() {
    // The outer check skips the lock once the volatile field is set; the inner check under the
    // lock keeps createComponentManager to a single call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so a repeated call never injects twice.
    if (!injected) {
      injected = true;
      ((StudyTopBaseActivity_GeneratedInjector) generatedComponent())
          .injectStudyTopBaseActivity((StudyTopBaseActivity) R7.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate did not get as far as initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }
}
