/*
 * Base activity that wires BookMarkContentsActivity into Hilt. Its constructors register a
 * context-available listener that runs inject once, which casts the component from a lazily
 * created ActivityComponentManager to BookMarkContentsActivity_GeneratedInjector. onCreate then
 * gets the SavedStateHandleHolder from that same manager and, if it is invalid, gives it the
 * default view-model creation extras; onDestroy clears it. View models use a Hilt activity factory
 * wrapped around the default one.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BookMarkContentsActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {
  // Generated Component holder
  private volatile ActivityComponentManager componentManager;

  // Lock for the componentManager
  private final Object componentManagerLock = new Object();

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * @return The {@link ActivityComponentManager} for this Activity.
   */
  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile field lets later reads skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs once the activity has a context, during the framework's onCreate, so injected
        // fields are set by the time a subclass's call to super.onCreate returns.
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  protected void inject() {
    // The flag makes injection happen at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((BookMarkContentsActivity_GeneratedInjector) generatedComponent()).injectBookMarkContentsActivity(UnsafeCasts.<BookMarkContentsActivity>unsafeCast(this));
    }
  }

  Hilt_BookMarkContentsActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_BookMarkContentsActivity(int paramInt) {
    super(paramInt);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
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
