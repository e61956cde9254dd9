/*
 * Base activity that connects SelectCategoryActivity to Hilt. Each constructor registers a
 * listener that calls inject once a context is available; inject casts the component held by a
 * lazily built ActivityComponentManager to SelectCategoryActivity_GeneratedInjector and runs it a
 * single time. After super.onCreate, the activity takes the SavedStateHandleHolder from the same
 * manager, fills it with the default creation extras when it is invalid, and clears it in
 * onDestroy. View models come from a Hilt activity factory layered over the default one.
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

public abstract class Hilt_SelectCategoryActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {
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
    // The volatile field plus a second check under the lock mean only one manager is created, even
    // if several threads race here.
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
    // Goes through componentManagerInternal, so the same manager serves both injection and
    // saved-state handling.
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
    // Stops a second listener call from injecting new objects over fields that are already set.
    if (!injected) {
      injected = true;
      ((SelectCategoryActivity_GeneratedInjector) generatedComponent()).injectSelectCategoryActivity(UnsafeCasts.<SelectCategoryActivity>unsafeCast(this));
    }
  }

  Hilt_SelectCategoryActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_SelectCategoryActivity(int paramInt) {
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
    // The null check covers a destroy that happens before initSavedStateHandleHolder has run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
