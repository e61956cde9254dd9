package com.zalrarex.abceedanalytics.presentation.chat.room;

import P7.h_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ChatActivity. It injects once the context is available, sets up the saved state holder
 * in onCreate and releases it in onDestroy.
 */
public abstract class Hilt_ChatActivity extends AppCompatActivity implements R7.b_2 {

  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChatActivity() {
    _initHiltInternal();
  }

  Hilt_ChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so the listener is registered before the activity's context
   * becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new g.b_2(){ @Override
      public void onContextAvailable(android.content.Context context) {
    inject();
  }});
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = ((P7.a_2)activityComponentManager()).b();
    // The default creation extras are handed over only when b() reports true.
    if(savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  /** Lazily creates the component manager using double-checked locking. */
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

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // This runs after super.onCreate, so savedStateHandleHolder stays null if super.onCreate
    // throws.
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This field is assigned only in onCreate, so a destroy without it must be tolerated.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(/*activity=*/ this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps a second listener callback from injecting the same instance again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatActivity_GeneratedInjector) generatedComponent()).injectChatActivity(((ChatActivity) R7.d_2.a(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }
}
