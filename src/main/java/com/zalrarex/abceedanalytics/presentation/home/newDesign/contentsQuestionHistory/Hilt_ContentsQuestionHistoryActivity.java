/*
 * Base activity that hooks Hilt injection into ContentsQuestionHistoryActivity's lifecycle. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * lazily built activity component to ContentsQuestionHistoryActivity_GeneratedInjector and fills
 * the subclass's fields once. onCreate then prepares the saved-state holder used when view models
 * are created, and onDestroy clears it. The view-model factory is wrapped so those view models can
 * come from the component.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ContentsQuestionHistoryActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated component holder state.
  private volatile ActivityComponentManager componentManager;

  // Lock for componentManager.
  private final Object componentManagerLock = new Object();

  // Track whether inject() has already run, to break injection cycles.
  private boolean injected = false;

  // Holder for the saved state handle, set up in onCreate.
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ContentsQuestionHistoryActivity() {
    super();
    // Both constructors register the listener, so injection is set up whichever superclass
    // constructor is used.
    _initHiltInternal();
  }

  Hilt_ContentsQuestionHistoryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx fires context-available listeners from ComponentActivity.onCreate, so fields are
    // injected before any subclass code that follows super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is seeded with the activity's default view-model creation extras; a
      // valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the component manager, creating it lazily with double-checked locking.
   */
  public final ActivityComponentManager activityComponentManager() {
    // The outer null check skips the lock once the manager exists, and the volatile field makes
    // the instance written inside the lock visible to other threads.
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
   * Protected so a subclass can supply a different manager; through activityComponentManager it
   * runs at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed as a fallback, so view models Hilt does not create are still
    // built the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws it is not attempted again
      // for this activity.
      injected = true;
      ((ContentsQuestionHistoryActivity_GeneratedInjector)generatedComponent()).injectContentsQuestionHistoryActivity(UnsafeCasts.<ContentsQuestionHistoryActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has injected and the component
    // manager already exists.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate never reached initSavedStateHandleHolder, so the check
    // avoids a NullPointerException during teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
