package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of LiveLectureWebViewActivity, with the same flow as the course detail activity. Fields are
 * injected once, during super.onCreate(), through the context-available callback.
 */
public abstract class Hilt_LiveLectureWebViewActivity extends AppCompatActivity
    implements R7.b_2 {
  // Generated Component holder support.
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_LiveLectureWebViewActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public R7.b_2 componentManager() {
    return getComponentManager();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  /**
   * Volatile field plus lock: one manager per activity, and an unlocked read never sees a
   * half-built one.
   */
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

  Hilt_LiveLectureWebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this, so injection does not depend on which one the subclass
    // calls.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // A second call leaves the fields as they are.
    if (!injected) {
      injected = true;
      ((LiveLectureWebViewActivity_GeneratedInjector) generatedComponent())
            .injectLiveLectureWebViewActivity((LiveLectureWebViewActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Set only in onCreate. onDestroy skips a.a() when it is still null.
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
