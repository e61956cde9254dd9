/*
 * Hooks ConversationHomeCreateUserActivity into Hilt. Each constructor registers a
 * context-available listener that runs inject, and the ActivityComponentManager behind
 * generatedComponent is created lazily under a lock. onCreate then fetches the manager's
 * SavedStateHandleHolder and fills it with creation extras if needed, and onDestroy clears it.
 * View models resolve through Hilt's activity factory, with the framework default passed in.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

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

public abstract class Hilt_ConversationHomeCreateUserActivity extends AppCompatActivity
    implements GeneratedComponentManager {

  /**
   * Volatile so that threads which skip the lock in getComponentManager see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConversationHomeCreateUserActivity() {
    _initHiltInternal();
  }

  Hilt_ConversationHomeCreateUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is tied to the context becoming available rather
   * than to onCreate. The injected flag stops a second run.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The lock is taken only while the field is null, so createComponentManager runs at most once
    // per activity.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and the call, so a failed injection is not retried.
      injected = true;
      ((ConversationHomeCreateUserActivity_GeneratedInjector) generatedComponent())
          .injectConversationHomeCreateUserActivity(((ConversationHomeCreateUserActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onDestroy follows an onCreate that never reached initSavedStateHandleHolder, in
    // which case the clear is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Only a holder that reports itself invalid receives the default view-model creation extras; a
    // valid one keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
