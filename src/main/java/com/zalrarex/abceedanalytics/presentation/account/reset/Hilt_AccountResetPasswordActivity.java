package com.zalrarex.abceedanalytics.presentation.account.reset;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class of AccountResetPasswordActivity that injects its members once a context is available.
 */
public abstract class Hilt_AccountResetPasswordActivity extends AppCompatActivity implements R7.b_2 {
  private final Object componentManagerLock = new Object();

  /**
   * Together with the lock, volatile lets the double-checked creation in componentManager() hand
   * other threads a fully built manager.
   */
  private volatile P7.a_2 componentManager;

  private h_2 savedStateHandleHolder;

  /**
   * The context-available callback may fire more than once over the activity's life, and this flag
   * keeps injection to one time.
   */
  private boolean injected = false;

  Hilt_AccountResetPasswordActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AccountResetPasswordActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires within super.onCreate, so subclasses must call super.onCreate before
    // touching injected members.
    addOnContextAvailableListener(new g.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // This runs after super.onCreate, and onDestroy releases the holder. The null check there
    // covers a create that ended before this line.
    savedStateHandleHolder = componentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is handed in, not dropped.
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement
      // AccountResetPasswordActivity_GeneratedInjector.
      AccountResetPasswordActivity_GeneratedInjector injector = ((AccountResetPasswordActivity_GeneratedInjector) generatedComponent());
      // The cast holds only when the concrete class is AccountResetPasswordActivity.
      AccountResetPasswordActivity unsafeCasted = (AccountResetPasswordActivity) R7.d_2.a(this);
      injector.injectAccountResetPasswordActivity(unsafeCasted);
    }
  }
}
