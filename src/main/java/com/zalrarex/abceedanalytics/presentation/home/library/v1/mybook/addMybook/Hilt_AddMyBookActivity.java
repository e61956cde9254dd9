/*
 * Base for AddMyBookActivity that links it to Hilt's activity component. Each constructor
 * registers a context-available listener that calls inject() once. inject() casts the lazily
 * created component to AddMyBookActivity_GeneratedInjector so the activity's fields are set.
 * onCreate then takes the SavedStateHandleHolder from the same component manager, and onDestroy
 * clears it. The default ViewModel factory is wrapped so Hilt can build the activity's ViewModels.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddMyBookActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Marked volatile so the unlocked first check in componentManagerInstance sees a fully built
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stays true after the first injection, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_AddMyBookActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  // Creates the component manager once, using double-checked locking.
  public final ActivityComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default ViewModel creation extras, which it needs
    // before it can build a SavedStateHandle.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  Hilt_AddMyBookActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available.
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
      // The flag is set before the injector runs, so a call back into inject() during injection
      // does not inject a second time.
      injected = true;
      ((AddMyBookActivity_GeneratedInjector) generatedComponent()).injectAddMyBookActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate fires the context-available listeners, so injection is already done when the
    // holder is read on the next line.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only set once onCreate has run, so the null check covers a destroy without a
    // prior create.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
