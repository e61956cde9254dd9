package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of LiveLectureCourseDetailActivity. Injection runs once, from the context-available
 * callback that AndroidX fires inside onCreate, so subclass fields are set once super.onCreate()
 * returns.
 */
public abstract class Hilt_LiveLectureCourseDetailActivity extends AppCompatActivity
    implements R7.b_2 {
  // Generated Component holder support.
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_LiveLectureCourseDetailActivity() {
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
   * The volatile field lets the unlocked first check see a fully built manager. The lock makes
   * sure only one manager is ever created.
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

  Hilt_LiveLectureCourseDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from both constructors so neither path skips injection.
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
    // The flag makes repeated calls do nothing, so the fields are assigned only once per instance.
    if (!injected) {
      injected = true;
      ((LiveLectureCourseDetailActivity_GeneratedInjector) generatedComponent())
            .injectLiveLectureCourseDetailActivity((LiveLectureCourseDetailActivity) R7.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only assigned here, which is why onDestroy checks it for null.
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
