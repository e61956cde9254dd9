/*
 * Base activity that connects FilteredVideoListActivity to Hilt. Construction registers a listener
 * that injects members once a context is available. The component manager is created lazily and
 * then shared by injection, generatedComponent and the saved-state setup. onCreate fetches the
 * SavedStateHandleHolder from that manager and gives it the view model creation extras when it is
 * invalid, and onDestroy clears it. View models come from Hilt's activity factory, which wraps the
 * default one.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilteredVideoListActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in activityComponentManager sees a manager fully
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Neither constructor injects directly; both only register the context listener in
   * _initHiltInternal.
   */
  Hilt_FilteredVideoListActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager once, using double-checked locking.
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

  Hilt_FilteredVideoListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires from ComponentActivity's onCreate, so injected fields are set once the
    // subclass's super.onCreate call returns.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Assigned only in initSavedStateHandleHolder, so it stays null until onCreate has run.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's activity factory built over the superclass factory, so Hilt view models
    // resolve for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the default view model creation extras it reads are
    // already available.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before onCreate assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Hands the view model creation extras to the holder when it still needs them.
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Protected so a subclass can supply a different manager; activityComponentManager calls it at
   * most once, under componentManagerLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated calls no-ops, so members are injected at most once per instance.
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject does nothing. The
      // component is cast to FilteredVideoListActivity_GeneratedInjector to reach its inject
      // method.
      injected = true;
      ((FilteredVideoListActivity_GeneratedInjector) this.generatedComponent()).injectFilteredVideoListActivity((FilteredVideoListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}
