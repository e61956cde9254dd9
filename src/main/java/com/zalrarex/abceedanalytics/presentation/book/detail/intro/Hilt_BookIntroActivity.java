/*
 * Base activity that hooks BookIntroActivity into Hilt. Both constructors register a listener that
 * injects the subclass once, when the activity first gets a context. It builds one
 * ActivityComponentManager lazily and sends default ViewModel creation through Hilt's activity
 * factory. It binds the manager's SavedStateHandleHolder in onCreate and clears it in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.intro;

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

public abstract class Hilt_BookIntroActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_BookIntroActivity() {
    initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // recheck under the lock stops two racing threads from each creating one. The field is
    // volatile so other threads see the finished object.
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initHiltInternal() {
    // ComponentActivity.onCreate dispatches this listener, so fields are injected by the time the
    // subclass's super.onCreate call returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  Hilt_BookIntroActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second listener call or a nested call does nothing.
      // The cast throws if this object is not a BookIntroActivity.
      injected = true;
      ((BookIntroActivity_GeneratedInjector) generatedComponent()).injectBookIntroActivity((BookIntroActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Only an invalid holder receives the default ViewModel creation extras; a valid one is left
    // unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never got as far as initSavedStateHandleHolder, so there is nothing to
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
