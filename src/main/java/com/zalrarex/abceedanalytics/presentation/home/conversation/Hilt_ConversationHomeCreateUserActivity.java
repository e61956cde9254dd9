package com.zalrarex.abceedanalytics.presentation.home.conversation;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ConversationHomeCreateUserActivity. Injection is tied to the context-available callback
 * instead of the body of onCreate.
 */
public abstract class Hilt_ConversationHomeCreateUserActivity extends AppCompatActivity
    implements R7.b_2 {

  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConversationHomeCreateUserActivity() {
    _initHiltInternal();
  }

  Hilt_ConversationHomeCreateUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so it is in place before super.onCreate dispatches
    // context-available listeners. Fields are therefore set before subclass code runs.
    addOnContextAvailableListener(new g.b_2() {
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

  public R7.b_2 componentManager() {
    return getComponentManager();
  }

  public final P7.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConversationHomeCreateUserActivity_GeneratedInjector) generatedComponent())
          .injectConversationHomeCreateUserActivity(((ConversationHomeCreateUserActivity) R7.d_2.a(this)));
    }
  }

  private h_2 savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already happened here.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This stays null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }
}
