/*
 * Base class for ConversationScenarioFilterListActivity that gets its members from the Hilt
 * activity component. Each constructor registers a context-available listener, which
 * ComponentActivity fires during onCreate before super.onCreate returns. That listener performs a
 * single injection through ConversationScenarioFilterListActivity_GeneratedInjector, filling the
 * store, use case and dispatcher before the subclass's onCreate code runs. onCreate then takes the
 * SavedStateHandleHolder from the lazily made component manager, and onDestroy clears it.
 * ViewModels use Hilt's default factory.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ConversationScenarioFilterListActivity extends AppCompatActivity implements GeneratedComponentManager {
  Hilt_ConversationScenarioFilterListActivity() {
    super();
    // Both constructors register the listener, because it must exist before onCreate dispatches
    // context availability.
    _initHiltInternal();
  }

  Hilt_ConversationScenarioFilterListActivity(int contentLayoutId) {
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

  /**
   * Volatile so that the double-checked creation hands out only a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Makes repeated context-available callbacks harmless: only the first one injects.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call back into inject is ignored.
      injected = true;
      ((ConversationScenarioFilterListActivity_GeneratedInjector) generatedComponent()).injectConversationScenarioFilterListActivity(UnsafeCasts.<ConversationScenarioFilterListActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid. A holder that is already valid
      // is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This comes after super.onCreate, by which time the listener has already injected the fields.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if the activity is destroyed before initSavedStateHandleHolder has run.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Only the first creation takes the lock. The inner check stops a second manager from being
      // built by a racing thread.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
