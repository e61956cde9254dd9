/*
 * Base activity that hooks MyWordBookDetailActivity into Hilt. Every constructor adds a
 * context-available listener that injects the subclass one time. The ActivityComponentManager is
 * created lazily on first request, and generatedComponent, injection and the
 * SavedStateHandleHolder lookup all share it. onCreate attaches the SavedStateHandleHolder and
 * onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyWordBookDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flips to true on the first inject call and is never reset, so later calls are no-ops.
   */
  private boolean injected = false;

  Hilt_MyWordBookDetailActivity() {
    initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock, because another thread may have built the manager between the
        // outer null check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass's default factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          // Runs during ComponentActivity.onCreate, before the subclass's onCreate continues past
          // its super.onCreate call.
          inject();
        }
      });
  }

  /**
   * Passes the layout id to AppCompatActivity and still registers the injection listener, like the
   * no-argument constructor.
   */
  Hilt_MyWordBookDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyWordBookDetailActivity_GeneratedInjector) generatedComponent()).injectMyWordBookDetailActivity((MyWordBookDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point super.onCreate has run, so the listener has already injected the activity
    // through the same component manager.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
