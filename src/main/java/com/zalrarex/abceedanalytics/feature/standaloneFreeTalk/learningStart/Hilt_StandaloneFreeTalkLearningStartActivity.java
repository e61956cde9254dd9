package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the learning start activity. Injection is hooked to the context-available callback, and
 * onCreate then prepares the holder for saved state handles.
 */
public abstract class Hilt_StandaloneFreeTalkLearningStartActivity extends androidx.appcompat.app.AppCompatActivity
    implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StandaloneFreeTalkLearningStartActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_StandaloneFreeTalkLearningStartActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called from both constructors, so injection is registered whichever one the subclass uses.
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
    return activityComponentManager().generatedComponent();
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final P7.a_2 activityComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the field is set, and the
    // second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  private h_2 savedStateHandleHolder;

  /**
   * Runs after super.onCreate. The default creation extras go to c() only when b() returns true.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    // The flag makes repeat calls do nothing, so conversationPurchaseService and other members are
    // set at most once.
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkLearningStartActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkLearningStartActivity(R7.d_2.a(this));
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
    // Null if onCreate never reached initSavedStateHandleHolder, so a() only runs on a holder that
    // was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
