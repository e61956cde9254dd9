package com.zalrarex.abceedanalytics.presentation.conversation.training;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ConversationTrainingActivity extends AppCompatActivity implements R7.b_2 {
  /**
   * volatile is needed for the double-checked creation in activityComponentManager(). Without it,
   * another thread could see a partly built manager.
   */
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the context-available callback injects only once, even if it fires again.
   */
  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  /**
   * The listener is registered in the constructor. ComponentActivity dispatches it inside
   * onCreate, before the subclass's code after super.onCreate() touches injected fields.
   */
  Hilt_ConversationTrainingActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  public final P7.a_2 activityComponentManager() {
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
      ConversationTrainingActivity conversationTrainingActivity = (ConversationTrainingActivity) R7.d_2.a(this);
      injector.injectConversationTrainingActivity(conversationTrainingActivity);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Must run after super.onCreate(), which has already triggered inject(). The holder comes from
   * the same component manager.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate never reached initSavedStateHandleHolder(), for example when
    // super.onCreate() threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Every constructor must call _initHiltInternal(); without it the activity is never injected.
   */
  Hilt_ConversationTrainingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
