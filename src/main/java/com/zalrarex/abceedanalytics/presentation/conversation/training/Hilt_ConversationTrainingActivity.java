/*
 * Base activity that connects ConversationTrainingActivity to dependency injection. Both
 * constructors register a context-available listener that runs inject(). inject() takes the
 * component from a lazily created ActivityComponentManager and has it fill the activity's fields
 * once. onCreate then fetches the SavedStateHandleHolder from the same manager and seeds it with
 * the default creation extras when it is invalid, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the base factory so view models can draw on the
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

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

public abstract class Hilt_ConversationTrainingActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in activityComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a later context-available callback does not inject again; it is never
   * reset.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_ConversationTrainingActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checked once without the lock and again inside it, so two racing threads still create only
    // one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ConversationTrainingActivity_GeneratedInjector injector = ((ConversationTrainingActivity_GeneratedInjector) generatedComponent());
      // Casts this to the subclass type, so inject only succeeds when the runtime object is a
      // ConversationTrainingActivity.
      ConversationTrainingActivity conversationTrainingActivity = (ConversationTrainingActivity) UnsafeCasts.unsafeCast(this);
      injector.injectConversationTrainingActivity(conversationTrainingActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid; a valid holder keeps what it
    // already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so this check
    // avoids a NullPointerException on destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The layout constructor also registers the listener, so injection happens whichever constructor
   * is used.
   */
  Hilt_ConversationTrainingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
