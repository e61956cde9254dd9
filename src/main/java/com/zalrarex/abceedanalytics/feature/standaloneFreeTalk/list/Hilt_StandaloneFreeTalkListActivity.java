/*
 * Base activity that connects a subclass to a Dagger Hilt activity component. Both constructors
 * register a context-available listener, so inject() runs once during super.onCreate. inject()
 * gets the component from a lazily created ActivityComponentManager and passes the activity to the
 * injector interface. After that, onCreate takes the SavedStateHandleHolder from the same manager
 * and gives it view model creation extras when it reports itself invalid. onDestroy clears the
 * holder. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandaloneFreeTalkListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in componentManagerInternal publishes a fully
   * built manager to any thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Only ever used to guard the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a repeated inject() does nothing.
   */
  private boolean injected = false;

  Hilt_StandaloneFreeTalkListActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return this.componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The unlocked check skips synchronization once the manager exists. The locked check below
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_StandaloneFreeTalkListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called from each constructor so the listener is in place before the framework makes the
   * context available. Registering it later could miss the event and leave the activity
   * uninjected.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Extras are supplied only to an invalid holder, so a holder that is already valid keeps its
    // current state.
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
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
    // The framework's own default factory is passed in as the fallback that Hilt's factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast inside requires the component to implement
   * StandaloneFreeTalkListActivity_GeneratedInjector and this object to be a
   * StandaloneFreeTalkListActivity. Otherwise it throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandaloneFreeTalkListActivity_GeneratedInjector) generatedComponent()).injectStandaloneFreeTalkListActivity(UnsafeCasts.<StandaloneFreeTalkListActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, for example when
    // super.onCreate threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
