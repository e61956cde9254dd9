/*
 * Base activity that connects MarkSheetChoiceActivity to Hilt. The constructors register a
 * context-available listener that calls inject(). inject() takes the component from a lazily
 * created ActivityComponentManager, casts it to MarkSheetChoiceActivity_GeneratedInjector and
 * fills the subclass's fields once. onCreate then fetches the SavedStateHandleHolder from that
 * same manager, and onDestroy clears it. The default ViewModel factory is wrapped so ViewModels
 * can be supplied from the component.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarkSheetChoiceActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  // Used to create the Component
  private final Object componentManagerLock = new Object();

  /**
   * Set before the first injection, so later inject() calls do nothing, including one from a
   * second context-available event.
   */
  private boolean injected = false;

  Hilt_MarkSheetChoiceActivity() {
    // Injection waits for the context-available event because the activity has no usable context
    // while its constructor runs.
    _initHiltInternal();
  }

  Hilt_MarkSheetChoiceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Local field that holds the SavedStateHandleHolder.
  private SavedStateHandleHolder savedStateHandleHolder;

  // Injects the activity as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default ViewModel creation extras, while a valid
    // one keeps what it already holds.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock makes createComponentManager run only once even when threads
    // race on the first call.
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
   * Creates the component manager. This method can be overridden to return a different
   * component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MarkSheetChoiceActivity_GeneratedInjector) generatedComponent()).injectMarkSheetChoiceActivity((MarkSheetChoiceActivity) UnsafeCasts.unsafeCast(this));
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
    // Stays null if onCreate never reached initSavedStateHandleHolder, for example when
    // super.onCreate threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
