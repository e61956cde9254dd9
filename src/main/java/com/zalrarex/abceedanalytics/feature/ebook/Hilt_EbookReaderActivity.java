/*
 * Base for EbookReaderActivity that connects it to Hilt's activity component and view model
 * factory. Both constructors register a listener that injects fields when the context becomes
 * available, which happens during super.onCreate. onCreate then fetches the SavedStateHandleHolder
 * and onDestroy clears it, while view model creation goes through Hilt's factory wrapping the
 * default one.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_EbookReaderActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Same double-checked lazy creation: once set, the volatile read skips the lock, and the inner
    // check prevents a second manager.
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

  // Returns the generated component or entry point.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the activity's default view model creation extras; a valid one
    // keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context-available callback or an explicit
      // call does nothing.
      injected = true;

      ((EbookReaderActivity_GeneratedInjector) generatedComponent()).injectEbookReaderActivity(UnsafeCasts.<EbookReaderActivity>unsafeCast(this));
    }
  }

  /**
   * Constructs a new {@code Hilt_EbookReaderActivity} object with a content view, inflated from the
   * {@code contentLayoutId}.
   *
   * See {@link AppCompatActivity#AppCompatActivity(int)}
   */
  Hilt_EbookReaderActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  Hilt_EbookReaderActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first and dispatches the context-available listener, so injection is
    // done before the holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The holder stays null if onCreate never reached initSavedStateHandleHolder, so only a holder
    // that was set is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
