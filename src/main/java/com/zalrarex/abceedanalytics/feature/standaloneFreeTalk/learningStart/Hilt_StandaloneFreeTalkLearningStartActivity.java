/*
 * Base activity that wires dependency injection into the learning start screen. Both constructors
 * register a context-available listener that calls inject(), which gets the component from a
 * lazily created ActivityComponentManager, casts it to
 * StandaloneFreeTalkLearningStartActivity_GeneratedInjector and fills the subclass's fields. In
 * onCreate, after super.onCreate, it takes the manager's SavedStateHandleHolder and gives it the
 * default creation extras if it is invalid, and onDestroy clears that holder.
 * getDefaultViewModelProviderFactory passes the superclass factory through
 * DefaultViewModelFactories, so ViewModels are built with the same component.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandaloneFreeTalkLearningStartActivity extends androidx.appcompat.app.AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Created at most once by activityComponentManager(); volatile so the check made outside the
   * lock sees a manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available callback returns without injecting
   * fields again.
   */
  private boolean injected = false;

  Hilt_StandaloneFreeTalkLearningStartActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_StandaloneFreeTalkLearningStartActivity(int contentLayoutId) {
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
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager activityComponentManager() {
    // The lock is taken only while the manager is still null, and the second check inside it stops
    // two threads that both saw null from each creating a manager.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Runs after super.onCreate. The default creation extras go to setExtras() only when isInvalid() returns true.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkLearningStartActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkLearningStartActivity(UnsafeCasts.unsafeCast(this));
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
    // Null if onCreate never reached initSavedStateHandleHolder, so clear() only runs on a holder that
    // was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
