package com.zalrarex.abceedanalytics.presentation.book.album;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that performs Hilt field injection for AlbumActivity. Injection is triggered when the
 * context becomes available, so fields are set before onCreate continues.
 */
public abstract class Hilt_AlbumActivity extends AppCompatActivity implements R7.b_2 {
  private volatile P7.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_AlbumActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final P7.a_2 componentManager() {
    // Double-checked locking. The volatile field makes a manager published by one thread visible
    // to others, and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected P7.a_2 createComponentManager() {
    return new P7.a_2(this);
  }

  protected void inject() {
    // The flag keeps a repeated context-available event from injecting a second time.
    if (!injected) {
      injected = true;
      ((AlbumActivity_GeneratedInjector) generatedComponent()).injectAlbumActivity((AlbumActivity) R7.d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_AlbumActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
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

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    // extras are only passed to the holder when b() reports true.
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate. The check skips cleanup when the activity is
    // destroyed before it was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
