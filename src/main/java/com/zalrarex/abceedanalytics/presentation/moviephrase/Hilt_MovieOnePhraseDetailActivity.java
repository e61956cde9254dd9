/*
 * Base activity that hooks MovieOnePhraseDetailActivity into Hilt injection. Both constructors
 * register a context-available listener that calls inject(). inject() casts the lazily built
 * component to the activity's injector interface and fills the subclass's fields once. The same
 * component manager supplies the SavedStateHandleHolder, which is prepared in onCreate and cleared
 * in onDestroy. getDefaultViewModelProviderFactory() wraps the normal factory so that view models
 * are created through Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MovieOnePhraseDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built on first use by activityComponentManager(); volatile so that a reference written under
   * the lock is seen by every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * inject() is protected and may run more than once; this flag turns every call after the first
   * into a no-op.
   */
  private boolean injected = false;

  Hilt_MovieOnePhraseDetailActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_MovieOnePhraseDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Ties injection to the moment the activity gets its context rather than to a later lifecycle
    // call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the second
    // test inside the lock keeps two racing threads from each creating one.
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
    if (!injected) {
      injected = true;
      ((MovieOnePhraseDetailActivity_GeneratedInjector) generatedComponent()).injectMovieOnePhraseDetailActivity(UnsafeCasts.<MovieOnePhraseDetailActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Hilt's factory sits in front of the default one, which it is given as a fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
