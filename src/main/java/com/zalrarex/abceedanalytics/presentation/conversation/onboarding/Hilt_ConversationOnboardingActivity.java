/*
 * Base activity that connects ConversationOnboardingActivity to Hilt. The activity component is
 * created lazily and only once, and field injection runs when the activity's context first becomes
 * available, which happens before onCreate. onCreate then binds a SavedStateHandleHolder from the
 * component manager, and onDestroy clears it. The default ViewModel factory is wrapped so that
 * ViewModels can be supplied by Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ConversationOnboardingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock, so that locking does not contend with other code synchronizing on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that injection runs at most once, even if the context-available callback
   * fires again.
   */
  private boolean injected = false;

  Hilt_ConversationOnboardingActivity() {
    super();
    // Registered from both constructors so that injection is in place before any subclass code in
    // onCreate reads the injected fields.
    _initHiltInternal();
  }

  Hilt_ConversationOnboardingActivity(int contentLayoutId) {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // First check skips the lock once the manager exists; the second check inside the lock stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Relies on the component manager, which componentManager() creates on first use if inject()
    // has not already done so.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras, so a holder that is already set
    // keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Protected so that a subclass can supply a different manager; it is called at most once, under
   * the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, which remains the fallback for ViewModels that Hilt
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector is called, so a re-entrant call during injection does
    // not inject twice.
    if (!injected) {
      injected = true;
      ((ConversationOnboardingActivity_GeneratedInjector) generatedComponent()).injectConversationOnboardingActivity(UnsafeCasts.<ConversationOnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the default ViewModel creation extras are available when the
    // holder needs them.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an activity that is destroyed without onCreate having set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
