package com.zalrarex.abceedanalytics.presentation.video.search;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FilteredVideoListActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The listener set up here runs inject() once a context is available, so subclasses get their
   * fields without calling inject() themselves.
   */
  Hilt_FilteredVideoListActivity() {
    _initHiltInternal();
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager once, using double-checked locking.
  public final P7.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // componentManager is volatile, so the second null check sees a manager another thread
          // wrote inside the lock.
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
    addOnContextAvailableListener(
        new g.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private h_2 savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so this guard covers a destroy that runs before
    // that assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  // Hands the view model creation extras to the holder when it still needs them.
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * This is overridable; activityComponentManager calls it at most once per instance, under the
   * lock.
   */
  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag limits injection to once per instance, even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((FilteredVideoListActivity_GeneratedInjector) this.generatedComponent()).injectFilteredVideoListActivity((FilteredVideoListActivity) R7.d_2.a(this));
    }
  }

  private boolean injected = false;
}
