/*
 * Hilt base for SelectMemoCategoryActivity, built the same way as the memo contents base.
 * getComponentManager creates one ActivityComponentManager on first use. A listener added by each
 * constructor calls inject once the context is available. That call casts the component to
 * SelectMemoCategoryActivity_GeneratedInjector and fills the activity's fields at most once.
 * DefaultViewModelFactories wraps the default view model factory, and the SavedStateHandleHolder
 * is fetched in onCreate and cleared in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SelectMemoCategoryActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile pairs with the lock in getComponentManager, so the unlocked first read never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, so a second listener callback or a direct inject
   * call does nothing.
   */
  private boolean injected = false;

  /**
   * Only registers the listener, so a subclass constructor runs before any field has been
   * injected.
   */
  Hilt_SelectMemoCategoryActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * May be overridden to provide custom creation of the activity component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_SelectMemoCategoryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registration has to happen in the constructor, before onCreate dispatches context availability
   * to listeners.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectMemoCategoryActivity_GeneratedInjector) generatedComponent()).injectSelectMemoCategoryActivity(UnsafeCasts.<SelectMemoCategoryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapping factory, with super's factory kept as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Hands the default view model creation extras to the holder when it has none yet.
   */
  private void initSavedStateHandleHolder() {
    // Runs after super.onCreate, so the holder comes from a manager whose component inject has
    // already created.
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
    // Guards against onDestroy without a completed onCreate, where the holder was never fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
