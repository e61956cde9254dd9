/*
 * Connects NewsContentBaseActivity to Hilt: both constructors register a context-available
 * listener that calls inject, and inject casts the lazily built component to
 * NewsContentBaseActivity_GeneratedInjector and fills the subclass once. onCreate then takes the
 * saved-state handle holder from the component manager, and onDestroy clears it, so the holder is
 * tied to this activity's create and destroy.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NewsContentBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Double-checked locking: the volatile read skips the lock once the field is set, and the
   * recheck inside componentManagerLock keeps two threads from building separate managers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_NewsContentBaseActivity() {
    // Registering during construction puts the listener in place before any context arrives,
    // whichever constructor a subclass uses.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_NewsContentBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Repeats the listener setup; without it, activities built with a layout id would never be
    // injected.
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
    // The holder comes from the component manager. setExtras runs with the creation extras only when isInvalid()
    // reports true.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, so the holder is fetched once the base activity's own creation
    // work has finished.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null if onCreate never reached initSavedStateHandleHolder, and then clear() is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    // The flag guards against the listener firing again on the same object, so injection happens
    // at most once per instance.
    if (injected == false) {
      injected = true;
      ((NewsContentBaseActivity_GeneratedInjector) this.generatedComponent()).injectNewsContentBaseActivity((NewsContentBaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
