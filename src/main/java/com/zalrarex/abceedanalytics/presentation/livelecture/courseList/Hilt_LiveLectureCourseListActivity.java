/*
 * Acts as the abstract AppCompatActivity base that gives LiveLectureCourseListActivity its Hilt
 * component, field injection and SavedStateHandle support. Both constructors register a
 * context-available listener, so fields are injected once the activity's Context becomes
 * available. onCreate then fetches the SavedStateHandleHolder from the lazily built
 * ActivityComponentManager, and onDestroy clears it. The default ViewModel factory is routed
 * through Hilt's activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LiveLectureCourseListActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected;


  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked creation: the lock is taken only while componentManager is still null, and
    // the volatile field makes the finished manager visible to other threads.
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
    // The listener is registered from the constructor so it is in place before onCreate reports
    // that the Context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens when onCreate never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // An invalid holder gets the default ViewModel creation extras, so it has something to build
    // SavedStateHandle values from.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    // The flag keeps any repeated context-available callback from injecting the fields a second
    // time.
    if (!injected) {
      injected = true;
      ((LiveLectureCourseListActivity_GeneratedInjector) generatedComponent()).injectLiveLectureCourseListActivity(UnsafeCasts.<LiveLectureCourseListActivity>unsafeCast(this));
    }
  }

  Hilt_LiveLectureCourseListActivity() {
    _initHiltInternal();
  }

  Hilt_LiveLectureCourseListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
