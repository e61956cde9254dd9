/*
 * Base activity that obtains dependencies for ContentsStudyMyWordEditActivity through a lazily
 * created ActivityComponentManager. Both constructors register a context-available listener that
 * calls inject(). Injection therefore runs when the activity first gets a context, before any
 * subclass code that follows super.onCreate. inject() casts the component to
 * ContentsStudyMyWordEditActivity_GeneratedInjector and fills the activity's fields at most once.
 * onCreate then prepares the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ContentsStudyMyWordEditActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  // Component manager, created lazily
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in activityComponentManager; a private object keeps
   * outside code from contending on the same monitor.
   */
  private final Object componentManagerLock = new Object();

  // Holder for the activity's SavedStateHandle
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flag read and set in inject() so that the activity's fields are filled at most once.
   */
  private boolean injected = false;

  Hilt_ContentsStudyMyWordEditActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * Returns the component manager for this Hilt Activity.
   *
   * <p>Override {@link #createComponentManager()} to provide a custom {@link
   * dagger.hilt.android.internal.managers.ActivityComponentManager}.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside stops two threads from each creating one.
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
   * Creates the Activity component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view-model creation extras; a valid
    // holder is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // By the time super.onCreate returns, the context-available listener has already injected the
    // activity, and the holder is prepared only afterwards.
    super.onCreate(savedInstanceState);
    // Initialize the SavedStateHandle holder
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if initSavedStateHandleHolder never ran, so this check avoids a
    // NullPointerException on destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Injects the activity.
   */
  protected void inject() {
    // The flag is set before injecting, so a nested call during injection does nothing. The cast
    // assumes the component implements the injector interface.
    if (!injected) {
      injected = true;
      ((ContentsStudyMyWordEditActivity_GeneratedInjector) generatedComponent()).injectContentsStudyMyWordEditActivity(UnsafeCasts.<ContentsStudyMyWordEditActivity>unsafeCast(this));
    }
  }

  /**
   * Layout-id variant; it registers the same listener, otherwise activities built through it would
   * never be injected.
   */
  Hilt_ContentsStudyMyWordEditActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
