package com.zalrarex.abceedanalytics.presentation.conversation.lesson;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection runs from the context-available listener, which fires inside super.onCreate. That way,
 * fields are set before initSavedStateHandleHolder and before any subclass onCreate code.
 */
public abstract class Hilt_ConversationLessonListActivity extends AppCompatActivity
    implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConversationLessonListActivity() {
    super();
    // Registered in the constructor so the listener exists before onCreate dispatches it.
    _initHiltInternal();
  }

  Hilt_ConversationLessonListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private h_2 savedStateHandleHolder;

  /**
   * Takes the saved-state holder from the component manager and hands it the default creation
   * extras when it asks for them.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  /**
   * Double-checked locking. The volatile field makes a manager created on one thread visible to
   * the others.
   */
  public final P7.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate( savedInstanceState);
    // Runs after super.onCreate, by which time injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only clear the holder if onCreate got to initialize it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    // The flag stops a repeated context-available dispatch from injecting twice.
    if (!injected) {
      injected = true;
      ((ConversationLessonListActivity_GeneratedInjector) generatedComponent()).injectConversationLessonListActivity((ConversationLessonListActivity) R7.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
