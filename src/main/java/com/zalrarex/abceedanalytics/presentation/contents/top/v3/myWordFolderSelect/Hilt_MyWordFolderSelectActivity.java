package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the activity: holds the component for this screen and injects the subclass once a
 * context is available.
 */
public abstract class Hilt_MyWordFolderSelectActivity extends AppCompatActivity implements R7.b_2 {
  private final Object componentManagerLock = new Object();

  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MyWordFolderSelectActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Delegate Constructor
   *
   * @param contentLayoutId
   *           The ID of content layout resource.
   */
  Hilt_MyWordFolderSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors register this, so injection waits for the context callback instead of
   * running during construction.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  @Override
  public final P7.a_2 componentManager() {
    // The volatile field and the second null check under the lock ensure createComponentManager
    // runs at most once, even with concurrent callers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes later calls a no-op, so members are injected once per instance.
    if (!injected) {
      injected = true;
      ((MyWordFolderSelectActivity_GeneratedInjector) generatedComponent())
          .injectMyWordFolderSelectActivity((MyWordFolderSelectActivity) R7.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }
}
