package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for the activity. It wires injection into the lifecycle before the subclass's own
 * onCreate logic runs.
 */
public abstract class Hilt_AiCorrectionReadFromImageActivity extends AppCompatActivity implements R7.b_2 {
  // Created lazily by activityComponentManager().
  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  /**
   * Dedicated lock object, so outside code locking on the activity cannot block creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires more than once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The unlocked read skips the lock once set, and the second check stops
   * two threads from each creating a manager.
   */
  public final P7.a_2 activityComponentManager() {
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
   * Protected so a subclass can supply its own manager. It is called at most once per activity.
   */
  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  // Call this in the constructor.
  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs when the context becomes available. That
    // happens during super.onCreate, before subclass code uses injected fields.
    this.addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AiCorrectionReadFromImageActivity.this.inject();
      }
    });
  }

  /**
   * Both constructors must call _initHiltInternal(), or the activity is never injected.
   */
  Hilt_AiCorrectionReadFromImageActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AiCorrectionReadFromImageActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Must run after super.onCreate, when getDefaultViewModelCreationExtras() can be read.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to O7.a_2.a. View models obtained
    // through the default factory come from its result.
    return O7.a_2.a(
        this,
      super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Sets the flag before injecting, so a repeat call during injection does not inject again.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement the injector interface.
      AiCorrectionReadFromImageActivity_GeneratedInjector injector = ((AiCorrectionReadFromImageActivity_GeneratedInjector) generatedComponent());
      // The cast fails unless the object is an AiCorrectionReadFromImageActivity, so this class
      // must only be extended by that activity.
      AiCorrectionReadFromImageActivity aiCorrectionReadFromImageActivity = (AiCorrectionReadFromImageActivity) R7.d_2.a(this);
      injector.injectAiCorrectionReadFromImageActivity(aiCorrectionReadFromImageActivity);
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
    // Stays null if onCreate never reached initSavedStateHandleHolder, so the check prevents a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
