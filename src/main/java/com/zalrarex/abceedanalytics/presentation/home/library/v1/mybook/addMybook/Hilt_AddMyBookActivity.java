package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import P7.a_2;
import R7.b_2;
import R7.d_2;

public abstract class Hilt_AddMyBookActivity extends AppCompatActivity implements b_2 {
  /**
   * Volatile so the unlocked first check in componentManagerInstance never sees a partly built
   * object.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  /**
   * A plain field, read and written only by inject().
   */
  private boolean injected = false;

  Hilt_AddMyBookActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInstance();
  }

  // Creates the component manager once, using double-checked locking.
  public final a_2 componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInstance().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Registers the same listener as the no-argument constructor, so injection still happens when a
   * layout id is passed.
   */
  Hilt_AddMyBookActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // ComponentActivity notifies context listeners at the start of its onCreate. As a result,
        // presenter is set before subclass code that follows super.onCreate.
        inject();
      }
    });
  }

  protected void inject() {
    // Keeps a repeated context callback, or a direct subclass call, from injecting twice.
    if (!injected) {
      injected = true;
      ((AddMyBookActivity_GeneratedInjector) generatedComponent()).injectAddMyBookActivity(d_2.a(this));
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
    // The holder is assigned only in onCreate, so it is still null if the activity is destroyed
    // before onCreate reached that point.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
