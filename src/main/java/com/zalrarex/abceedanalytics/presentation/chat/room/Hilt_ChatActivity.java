/*
 * Sets up ChatActivity for dependency injection. The constructor registers a context-available
 * listener, so inject runs once the activity has a context, which happens during super.onCreate.
 * onCreate then fetches the SavedStateHandleHolder from the same lazily built
 * ActivityComponentManager, and onDestroy clears it. generatedComponent and the default ViewModel
 * factory also go through that manager.
 */
package com.zalrarex.abceedanalytics.presentation.chat.room;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * volatile, so the lock-free first read in activityComponentManager sees only a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even if the context listener fires more than once.
   */
  private boolean injected = false;

  Hilt_ChatActivity() {
    _initHiltInternal();
  }

  Hilt_ChatActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection happens before onCreate returns, so the
    // fields are set by the time subclass code after super.onCreate uses them.
    addOnContextAvailableListener(
        new OnContextAvailableListener(){ @Override
      public void onContextAvailable(android.content.Context context) {
    inject();
  }});
  }

  /**
   * Null until onCreate runs initSavedStateHandleHolder; onDestroy checks for this.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    this.savedStateHandleHolder = ((ActivityComponentManager)activityComponentManager()).getSavedStateHandleHolder();
    // The default creation extras are handed over only when isInvalid() reports true.
    if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /** Lazily creates the component manager using double-checked locking. */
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
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // If onCreate never reached initSavedStateHandleHolder, the field is still null and clearing
    // is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's normal factory is passed to DefaultViewModelFactories as the fallback.
    return DefaultViewModelFactories.getActivityFactory(/*activity=*/ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag set first, so a nested inject during injection is ignored.
      injected = true;
      ((ChatActivity_GeneratedInjector) generatedComponent()).injectChatActivity(((ChatActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }
}
