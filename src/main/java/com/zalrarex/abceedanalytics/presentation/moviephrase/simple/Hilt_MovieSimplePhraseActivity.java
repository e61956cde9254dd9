/*
 * Abstract base activity that lets Hilt's ActivityComponentManager supply the component used to
 * inject a MovieSimplePhraseActivity. Each constructor registers a context-available listener that
 * calls inject. inject casts generatedComponent to MovieSimplePhraseActivity_GeneratedInjector and
 * injects the concrete subclass once. The manager is created lazily under a lock. It is shared by
 * generatedComponent, componentManager and the saved-state holder, which is set up in onCreate and
 * cleared in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MovieSimplePhraseActivity extends AppCompatActivity
    implements GeneratedComponentManager  {

  /**
   * Created at most once by activityComponentManager. It is volatile so that the unlocked first
   * check sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so repeated inject calls, whether from the listener or a
   * subclass, inject only once.
   */
  private boolean injected = false;

  Hilt_MovieSimplePhraseActivity() {
    super();
    _initHiltInternal();
  }

  @Override

  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads that both saw
    // null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_MovieSimplePhraseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        /* defaultViewModelProviderFactory */ super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MovieSimplePhraseActivity_GeneratedInjector) generatedComponent())
            .injectMovieSimplePhraseActivity((MovieSimplePhraseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched from the manager only once the
    // superclass has finished creating the activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate never reached initSavedStateHandleHolder, so the check
    // avoids clearing a missing holder.
    if (savedStateHandleHolder != null){
      savedStateHandleHolder.clear();
    }

  }

  /**
   * Creation extras are passed to the holder only when its isInvalid() check is true.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
