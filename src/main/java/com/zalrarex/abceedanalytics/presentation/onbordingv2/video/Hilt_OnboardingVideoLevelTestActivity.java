/*
 * Base class for OnboardingVideoLevelTestActivity that connects an AppCompatActivity to Hilt. Both
 * constructors register a context-available listener that calls inject once. onCreate then takes
 * the SavedStateHandleHolder from the lazily created ActivityComponentManager, and onDestroy
 * clears it. generatedComponent is cast to OnboardingVideoLevelTestActivity_GeneratedInjector to
 * fill the subclass's fields. The default view model factory is wrapped by Hilt's activity
 * factory.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OnboardingVideoLevelTestActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Written once under componentManagerLock. volatile lets the unlocked read in
   * activityComponentManager see a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection if the context-available listener ever fires again for this
   * instance.
   */
  private boolean injected = false;

  /**
   * Held so onDestroy can clear it. It stays null if onCreate has not run.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the component manager for this Activity.
   *
   * <p>This should not be overridden. Instead, override {@link #createComponentManager()}, which
   * is called only once per Activity.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager is set, and the
    // inner check keeps createComponentManager to a single call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_OnboardingVideoLevelTestActivity() {
    super();
    // Both constructors register the listener, so injection is hooked in whichever constructor the
    // subclass uses.
    _initHiltInternal();
  }

  Hilt_OnboardingVideoLevelTestActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during super.onCreate. Injected fields are therefore set before
    // initSavedStateHandleHolder runs and before the subclass's own onCreate code that follows
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // A holder reported invalid is given this activity's default view model creation extras. A
    // valid holder is left unchanged.
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Creates the component manager; subclasses may override to supply their own.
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
    // Wraps the activity's default factory in Hilt's activity factory, so view models requested
    // without an explicit factory are created through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a repeated call cannot inject twice.
    if (!injected) {
      injected = true;
      ((OnboardingVideoLevelTestActivity_GeneratedInjector) generatedComponent())
          .injectOnboardingVideoLevelTestActivity(
              (OnboardingVideoLevelTestActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which is where injection happens and where creation extras
    // become available.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The check covers an activity destroyed before initSavedStateHandleHolder assigned the
    // holder. Clearing releases the holder when the activity ends.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
