package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of FreetalkResultActivity. It injects fields once a context exists and releases the
 * saved-state holder on destroy.
 */
public abstract class Hilt_FreetalkResultActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 _componentManager;

  private final Object _componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_FreetalkResultActivity() {
    _initHiltInternal();
  }

  Hilt_FreetalkResultActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registered from the constructor, so inject() runs during super.onCreate(), before subclass
   * code that needs injected fields.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs from onCreate only after super.onCreate() has returned.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final P7.a_2 componentManager() {
    // Volatile makes the unlocked read see a fully built manager. The second check stops two
    // threads from each creating one.
    if (_componentManager == null) {
      synchronized (_componentManagerLock) {
        if (_componentManager == null) {
          _componentManager = createComponentManager();
        }
      }
    }
    return _componentManager;
  }

  /**
   * Overridable hook; componentManager() calls it at most once, under the lock.
   */
  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Repeat context-available events leave already injected fields untouched.
    if (!injected) {
      injected = true;
      ((FreetalkResultActivity_GeneratedInjector) generatedComponent()).injectFreetalkResultActivity((FreetalkResultActivity) R7.d_2.a(this));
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
    // Stays null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
