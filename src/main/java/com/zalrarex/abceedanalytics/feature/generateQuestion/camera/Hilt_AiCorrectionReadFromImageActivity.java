/*
 * Injects AiCorrectionReadFromImageActivity and prepares its saved-state support. Each constructor
 * registers a context-available listener whose inject call runs once, casting the component from
 * the lazily built ActivityComponentManager to the activity's injector interface. onCreate takes
 * the SavedStateHandleHolder from that same manager and gives it default creation extras when it
 * is invalid, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AiCorrectionReadFromImageActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Created lazily by activityComponentManager().
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Private lock object, so no code outside this class can hold the monitor that guards manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated or re-entrant inject call on this instance does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: volatile makes the unlocked read safe, and the second check under
    // the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Call this in the constructor.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AiCorrectionReadFromImageActivity.this.inject();
      }
    });
  }

  /**
   * Both constructors run _initHiltInternal, so injection is hooked up whichever one a subclass
   * chooses; the int form passes a layout id to AppCompatActivity.
   */
  Hilt_AiCorrectionReadFromImageActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AiCorrectionReadFromImageActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives this activity's default creation extras; a valid one keeps
    // its current state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to DefaultViewModelFactories.getActivityFactory. View models obtained
    // through the default factory come from its result.
    return DefaultViewModelFactories.getActivityFactory(
        this,
      super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements this activity's injector
      // interface.
      AiCorrectionReadFromImageActivity_GeneratedInjector injector = ((AiCorrectionReadFromImageActivity_GeneratedInjector) generatedComponent());
      AiCorrectionReadFromImageActivity aiCorrectionReadFromImageActivity = (AiCorrectionReadFromImageActivity) UnsafeCasts.unsafeCast(this);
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
    // Null when onCreate never reached initSavedStateHandleHolder, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
