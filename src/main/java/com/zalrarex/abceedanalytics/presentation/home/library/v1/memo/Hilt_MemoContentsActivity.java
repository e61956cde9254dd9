/*
 * Base activity that wires MemoContentsActivity into Hilt. getComponentManager builds one
 * ActivityComponentManager on first use. A context-available listener, added by each constructor,
 * casts that manager's component to MemoContentsActivity_GeneratedInjector and injects the
 * subclass's fields once. View models come from a factory that DefaultViewModelFactories wraps
 * around the default one. onCreate fetches the manager's SavedStateHandleHolder after
 * super.onCreate, and onDestroy clears it, so the holder is held only between those two callbacks.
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

public abstract class Hilt_MemoContentsActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so that a thread reading the field outside the lock sees a fully built manager once
   * another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor for the lazy creation, so code that synchronizes on the activity itself does
   * not contend with it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so inject does its work at most once, even if the listener fires
   * again.
   */
  private boolean injected = false;

  /**
   * Both constructors register the listener, so fields are never injected during construction,
   * only once a context is available.
   */
  Hilt_MemoContentsActivity() {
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

  Hilt_MemoContentsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The listener fires from the activity's onCreate, so injected fields are in place before
   * subclass code that follows super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * unsafeCast only changes the static type; the call relies on this object being a
   * MemoContentsActivity and the component implementing the injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MemoContentsActivity_GeneratedInjector) generatedComponent()).injectMemoContentsActivity(UnsafeCasts.<MemoContentsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory is passed in as the fallback for view models that the wrapping factory does
    // not create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Hands the default view model creation extras to the holder when it has none yet.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The holder is read after super.onCreate, by which time the listener has already created the
    // component through inject.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an onDestroy that is reached without initSavedStateHandleHolder having
    // set the field.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
