/*
 * Base activity that hooks AddBookMarkActivity into Hilt. Its constructors add a context-available
 * listener that calls inject, which casts the component from a lazily made
 * ActivityComponentManager to AddBookMarkActivity_GeneratedInjector and injects the activity once.
 * In onCreate, after the superclass runs, the activity takes the SavedStateHandleHolder from that
 * manager and gives it the default view-model creation extras if it is invalid; onDestroy clears
 * it. A Hilt activity factory wraps the default view-model factory.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AddBookMarkActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {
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
    // Lazy and thread-safe: the unlocked null check is the fast path, and the recheck under the
    // lock keeps a racing thread from building a second manager.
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
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Extras are set only while the holder is invalid, so a holder that already carries extras is
    // left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the superclass factory, so view models that Hilt does not handle
    // still come from the default one.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddBookMarkActivity_GeneratedInjector) generatedComponent()).injectAddBookMarkActivity(UnsafeCasts.<AddBookMarkActivity>unsafeCast(this));
    }
  }

  Hilt_AddBookMarkActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AddBookMarkActivity(int paramInt) {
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
