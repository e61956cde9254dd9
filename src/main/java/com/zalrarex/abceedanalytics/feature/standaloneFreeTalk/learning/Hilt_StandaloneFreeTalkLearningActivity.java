/*
 * Base activity that connects StandaloneFreeTalkLearningActivity to its dependency component.
 * Construction registers a context-available listener that runs inject once. onCreate then fetches
 * the SavedStateHandleHolder from the lazily created ActivityComponentManager, and onDestroy
 * clears that holder. The default ViewModel factory is replaced by one that wraps the platform
 * default.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning;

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

public abstract class Hilt_StandaloneFreeTalkLearningActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_StandaloneFreeTalkLearningActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  /**
   * The volatile read skips the lock once the manager exists. The second null check inside the
   * lock ensures only one manager is built when two threads race on first use.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_StandaloneFreeTalkLearningActivity(int contentLayoutId) {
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Default creation extras are set only when the holder reports itself invalid, and a valid
    // holder is left untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The injected flag keeps injection to a single run, even if the listener fires again or a
    // subclass calls inject itself. The cast assumes this object is a
    // StandaloneFreeTalkLearningActivity.
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkLearningActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkLearningActivity(UnsafeCasts.<StandaloneFreeTalkLearningActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // injected the activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
