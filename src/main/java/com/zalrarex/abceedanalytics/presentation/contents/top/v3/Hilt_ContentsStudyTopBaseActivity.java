/*
 * Lets ContentsStudyTopBaseActivity receive field injection from its activity component, and
 * routes view-model creation through that component. Both constructors register a
 * context-available listener. That listener calls inject(), which builds the component manager
 * lazily and hands this instance to the injector at most once. onCreate then fetches the
 * saved-state holder from the same manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * A generated base class to be extended by the Hilt-injected Activity.
 */
public abstract class Hilt_ContentsStudyTopBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Created on first use by getComponentManager. It is volatile so that a thread which reads it as
   * non-null also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ContentsStudyTopBaseActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Getting a ComponentManager is lazy
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager for this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Return the component
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injection entry point by this Activity's subclass
   */
  protected void inject() {
    // Guards against a second injection if the context-available callback fires again. The flag is
    // set before the call, so a failed injection is not run again.
    if (!injected) {
      injected = true;
      ((ContentsStudyTopBaseActivity_GeneratedInjector) generatedComponent()).injectContentsStudyTopBaseActivity((ContentsStudyTopBaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_ContentsStudyTopBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid; otherwise the holder is kept as
    // the component manager returned it.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Still null if onCreate never reached initSavedStateHandleHolder, so destroy skips the clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
