/*
 * Base activity that connects CourseChoiceActivity to Hilt. It builds a single
 * ActivityComponentManager on first use. It registers, from either constructor, a listener that
 * injects fields once the context is available. It ties a SavedStateHandleHolder to onCreate and
 * onDestroy. inject() casts the component to CourseChoiceActivity_GeneratedInjector, whose member
 * injector then sets the presenter field.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CourseChoiceActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object() ;

  private boolean injected = false;

  Hilt_CourseChoiceActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile read avoids taking the lock once the manager exists, and
   * the second null check inside the lock stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // Set before the injector call, so a re-entrant or repeated listener callback skips the
    // injection instead of running it twice.
    if (!injected) {
      injected = true;
      ((CourseChoiceActivity_GeneratedInjector) generatedComponent()).injectCourseChoiceActivity((CourseChoiceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached initSavedStateHandleHolder. Skipping clear() then avoids a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory through DefaultViewModelFactories. The returned factory is the
    // one this activity uses for view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Supplies default creation extras only to a holder that is not yet valid. A valid holder is
    // left untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Variant taking a layout id that still calls _initHiltInternal, so the injection listener is
   * never missed.
   */
  Hilt_CourseChoiceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
