/*
 * Wires TalkCafeConversationActivity into Hilt. The constructor registers a context-available
 * listener, so the subclass's members are injected before onCreate runs. ActivityComponentManager
 * is built lazily, once per instance, and backs both injection and the SavedStateHandle holder.
 * Default ViewModel creation goes through Hilt's activity factory. The holder is fetched in
 * onCreate and cleared in onDestroy.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TalkCafeConversationActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking in activityComponentManager hands a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_TalkCafeConversationActivity() {
    _initHiltInternal();
  }

  Hilt_TalkCafeConversationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called from both constructors so every instance injects as soon as its context is available,
   * whichever super constructor ran.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a reentrant call to inject returns without injecting a
      // second time.
      injected = true;
      ((TalkCafeConversationActivity_GeneratedInjector) generatedComponent()).injectTalkCafeConversationActivity(UnsafeCasts.<TalkCafeConversationActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are filled in only when the holder reports itself invalid; a valid holder keeps the
    // state it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and reads from the same component manager that inject used.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clear the SavedStateHandle data holder
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
