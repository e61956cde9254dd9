/*
 * Base class for ConversationUserSettingActivity that injects its fields from the Hilt activity
 * component. Both constructors register a context-available listener, and ComponentActivity fires
 * it inside onCreate before super.onCreate returns. Fields are therefore set by the time a
 * subclass's onCreate body runs. After that, onCreate takes the SavedStateHandleHolder from the
 * lazily created component manager, and onDestroy clears it. The default ViewModel factory is
 * wrapped by Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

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

public abstract class Hilt_ConversationUserSettingActivity extends AppCompatActivity implements GeneratedComponentManager {
  Hilt_ConversationUserSettingActivity() {
    super();
    // Registration has to happen during construction, because the listener only fires if it is
    // already added when onCreate dispatches context availability.
    _initHiltInternal();
  }

  Hilt_ConversationUserSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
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
   * Volatile for the double-checked creation in componentManagerInternal.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Keeps inject idempotent if context availability is dispatched again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationUserSettingActivity_GeneratedInjector) generatedComponent()).injectConversationUserSettingActivity(UnsafeCasts.<ConversationUserSettingActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports that it is invalid. Otherwise the holder
      // is used as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so injection through the listener has already finished when
    // the holder is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onDestroy arrives without onCreate having reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Locking happens only on the first creation. Later calls read the volatile field without
      // it.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
