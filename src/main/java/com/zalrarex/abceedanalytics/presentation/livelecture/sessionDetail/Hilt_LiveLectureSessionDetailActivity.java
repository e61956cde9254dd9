/*
 * Base activity through which Hilt fills LiveLectureSessionDetailActivity's fields. Each
 * constructor registers a context-available listener that calls inject. inject looks up the
 * component from a lazily built ActivityComponentManager and injects the activity once, guarded by
 * the injected flag. onCreate then fetches the SavedStateHandleHolder from that same manager and
 * onDestroy clears it. The default ViewModel factory is wrapped so ViewModels can be built through
 * Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveLectureSessionDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated component manager
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_LiveLectureSessionDetailActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_LiveLectureSessionDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registering in the constructor means injection happens when the activity first has a context,
   * without each subclass having to call inject itself.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from building two managers, and volatile makes the new reference visible
    // to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default ViewModel creation extras before it is
    // used.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Creates a new component manager every time that it is called.
   *
   * <p>Subclasses can override this method to create one of their own custom component managers.
   *
   * <p>Any custom component manager they return should extend {@link ActivityComponentManager}.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveLectureSessionDetailActivity_GeneratedInjector) generatedComponent()).injectLiveLectureSessionDetailActivity(UnsafeCasts.<LiveLectureSessionDetailActivity>unsafeCast(this));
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
    // Null when onDestroy runs without onCreate having reached initSavedStateHandleHolder, in
    // which case the clear is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
