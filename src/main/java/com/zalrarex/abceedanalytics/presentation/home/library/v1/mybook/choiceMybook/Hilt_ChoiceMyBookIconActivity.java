/*
 * Base for ChoiceMyBookIconActivity that links it to Hilt's activity component. Both constructors
 * add a listener that runs inject() when a context first becomes available. inject() fetches the
 * lazily created component and casts it to ChoiceMyBookIconActivity_GeneratedInjector to set the
 * activity's fields. After super.onCreate, the SavedStateHandleHolder is taken from the same
 * manager and is cleared again in onDestroy. The default ViewModel factory is wrapped so
 * ViewModels can come from Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook;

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

public abstract class Hilt_ChoiceMyBookIconActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so a thread reading it without the lock never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once true it blocks any further injection of this activity.
   */
  private boolean injected = false;

  Hilt_ChoiceMyBookIconActivity() {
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
    // Without the default creation extras an invalid holder could not build a SavedStateHandle, so
    // they are supplied here.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  Hilt_ChoiceMyBookIconActivity(int contentLayoutId) {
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
      // Setting the flag first keeps a re-entrant call from running the injector twice.
      injected = true;
      ((ChoiceMyBookIconActivity_GeneratedInjector) generatedComponent()).injectChoiceMyBookIconActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Listeners registered in the constructor run inside super.onCreate, so fields are injected
    // before the holder is set up below.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder is assigned only in onCreate, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
