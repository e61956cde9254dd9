/*
 * Base activity that connects AchievementCalendarActivity to Hilt. Once the activity has a
 * context, inject asks the lazily created ActivityComponentManager for its component and has it
 * fill the activity's members. The same manager supplies the SavedStateHandleHolder, which is set
 * up after super.onCreate and cleared in onDestroy. The default ViewModel factory is wrapped with
 * Hilt's. The injected flag limits injection to at most once per instance.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AchievementCalendarActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AchievementCalendarActivity() {
    _initHiltInternal();
  }

  Hilt_AchievementCalendarActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // ComponentActivity dispatches context availability at the start of its onCreate. Injected
        // fields are therefore set before a subclass's onCreate code that follows its super call.
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder; this guard avoids
    // calling clear on a missing holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
    // Only a holder that reports itself invalid receives the activity's default creation extras; a
    // valid holder is left as is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AchievementCalendarActivity_GeneratedInjector) generatedComponent()).injectAchievementCalendarActivity(UnsafeCasts.<AchievementCalendarActivity>unsafeCast(this));
    }
  }
}
