/*
 * Connects StudyTopBaseActivity to its Hilt activity component and ties that component's
 * saved-state holder to the activity lifecycle. The constructors register a listener that injects
 * members when the context becomes available, which ComponentActivity signals at the start of its
 * onCreate. The lazily created component manager is shared by generatedComponent, inject and the
 * saved-state setup. onCreate supplies the holder's extras after super.onCreate, and onDestroy
 * clears the holder. View models are routed through a Hilt-aware default factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StudyTopBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Lock object used only for the one-time creation in componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so that the check done outside the lock sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before calling the injector and never cleared, which limits injection to one time for each
   * instance.
   */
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

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock keeps a thread that was waiting
    // from overwriting a manager that was just created.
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
   * The casts require the component to implement StudyTopBaseActivity_GeneratedInjector and this
   * object to be a StudyTopBaseActivity; otherwise a ClassCastException is thrown.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StudyTopBaseActivity_GeneratedInjector) generatedComponent())
          .injectStudyTopBaseActivity((StudyTopBaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory handles view models that are not resolved through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, when the listener has already run injection, so the holder
    // comes from the already existing manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check protects an onDestroy that runs without the holder ever being assigned in
    // onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder is invalid, so a holder that already has extras is left
    // unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
