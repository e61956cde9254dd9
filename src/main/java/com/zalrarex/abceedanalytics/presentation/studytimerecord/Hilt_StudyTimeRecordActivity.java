package com.zalrarex.abceedanalytics.presentation.studytimerecord;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for StudyTimeRecordActivity: it builds the activity's component on first use and injects
 * the activity as soon as a context is available.
 */
public abstract class Hilt_StudyTimeRecordActivity extends AppCompatActivity implements R7.b_2 {
  private final Object componentManagerLock = new Object();

  private volatile P7.a_2 componentManager;

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_StudyTimeRecordActivity() {
    super();
    // Both constructors register the listener, so injection runs inside super.onCreate whichever
    // constructor the subclass uses.
    _initHiltInternal();
  }

  Hilt_StudyTimeRecordActivity(int contentLayoutId) {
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    // Hands the default view-model creation extras to the holder when it asks for them.
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  public R7.b_2 componentManager() {
    return activityComponentManager();
  }

  public final P7.a_2 activityComponentManager() {
    // The volatile read skips the lock once the manager is set. The second check inside the lock
    // stops two threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((StudyTimeRecordActivity_GeneratedInjector) generatedComponent()).injectStudyTimeRecordActivity((StudyTimeRecordActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener has already injected by this point.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
