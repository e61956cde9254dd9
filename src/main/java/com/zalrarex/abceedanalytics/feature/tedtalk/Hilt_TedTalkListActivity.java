/*
 * Base activity that injects TedTalkListActivity's fields and routes its ViewModels through an
 * injection-aware factory. Each constructor registers a context-available listener that calls
 * inject(), and AndroidX fires that listener during super.onCreate. inject() reaches the activity
 * component through activityComponentManager(), which builds the manager only once. onCreate then
 * reads the SavedStateHandleHolder from that same manager and seeds it, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TedTalkListActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated component holder state.
  private volatile ActivityComponentManager componentManager;

  // A lock used to guard against concurrent access to componentManager.
  private final Object componentManagerLock = new Object();

  /**
   * Stays null until onCreate runs initSavedStateHandleHolder(), which is why onDestroy checks for
   * null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so fields are filled at most once per instance.
   */
  private boolean injected = false;

  Hilt_TedTalkListActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking. The volatile read skips the lock once a manager exists, and the second
   * check inside the lock stops two threads that both saw null from each building one. The method
   * is final, so createComponentManager() is the only override point.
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

  Hilt_TedTalkListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Waits for the context-available callback instead of injecting in the constructor, so
    // injection runs once onCreate starts.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Called after super.onCreate; setExtras(...) runs only when isInvalid() returns true.
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands super's factory to DefaultViewModelFactories, which returns a factory that can build
    // ViewModels from the activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TedTalkListActivity_GeneratedInjector) generatedComponent()).injectTedTalkListActivity(UnsafeCasts.<TedTalkListActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first because it fires the context-available listener, so injection
    // has already happened before the holder is read.
    super.onCreate(savedInstanceState);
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
