/*
 * Base class for ConversationFeedbackActivity that connects it to its dependency component. The
 * constructor registers a listener, and once a context is available inject() gets the activity's
 * component through a lazily created ActivityComponentManager and fills the subclass's members a
 * single time. onCreate then fetches the manager's SavedStateHandleHolder and gives it the default
 * creation extras when it is invalid; onDestroy clears it. The default ViewModel factory is
 * wrapped so ViewModels can be supplied by the component.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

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

public abstract class Hilt_ConversationFeedbackActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a repeated context-available callback does not inject a second time.
   */
  private boolean injected = false;

  Hilt_ConversationFeedbackActivity() {
    _initHiltInternal();
  }

  Hilt_ConversationFeedbackActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The volatile field lets later calls skip the lock, and the second null check inside the lock
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager instance for this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast requires the component returned for this activity to implement the injector
      // interface; if it does not, a ClassCastException is thrown here.
      ConversationFeedbackActivity_GeneratedInjector injector = ((ConversationFeedbackActivity_GeneratedInjector) generatedComponent());
      ConversationFeedbackActivity self = UnsafeCasts.<ConversationFeedbackActivity>unsafeCast(this);
      injector.injectConversationFeedbackActivity(self);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Only an invalid holder receives the creation extras, so a holder that is already set up
    // keeps its state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so this check lets destruction proceed when that
    // assignment never happened.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
