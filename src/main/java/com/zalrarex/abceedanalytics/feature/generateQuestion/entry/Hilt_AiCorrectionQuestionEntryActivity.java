/*
 * Base activity that connects the entry screen to an activity-scoped component. Each constructor
 * registers a context-available listener that runs inject() once. inject() asks the lazily built
 * component manager for its component and uses it to fill the subclass's fields. onCreate then
 * takes the SavedStateHandleHolder from the same manager, seeding it with the default creation
 * extras when it is invalid, and onDestroy clears it. View models are created through a factory
 * that wraps the platform default.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AiCorrectionQuestionEntryActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are filled only once per activity instance.
   */
  private boolean injected = false;

  Hilt_AiCorrectionQuestionEntryActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_AiCorrectionQuestionEntryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is registered whichever one a subclass uses.
   */
  private void _initHiltInternal() {
    // Inject as soon as a context is available.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up after the context-available listeners,
    // including inject(), have had their chance to run.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, so it is checked
    // before clearing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are set only on an invalid holder, so a holder that is already valid keeps the extras
    // it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory through, so the wrapper has a fallback for view models
    // it does not build itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call from the listener does nothing even
      // if the first call is still running.
      injected = true;
      ((AiCorrectionQuestionEntryActivity_GeneratedInjector) generatedComponent()).injectAiCorrectionQuestionEntryActivity(UnsafeCasts.<AiCorrectionQuestionEntryActivity>unsafeCast(this));
    }
  }
}
