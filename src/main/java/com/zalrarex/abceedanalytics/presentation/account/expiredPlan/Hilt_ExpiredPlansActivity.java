/*
 * Base activity that wires ExpiredPlansActivity into its dependency component. Each constructor
 * registers a context-available listener that calls inject(). inject() builds the component
 * manager lazily and has the component fill the activity's fields, and the injected flag lets this
 * happen only once. onCreate fetches the SavedStateHandleHolder from that manager, and onDestroy
 * clears it. The default ViewModel factory is wrapped so ViewModels can come from the component.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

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

public abstract class Hilt_ExpiredPlansActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so that the double-checked lock in componentManagerInternal publishes a fully built
   * manager across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so its body runs at most once, however often the listener fires.
   */
  private boolean injected = false;

  Hilt_ExpiredPlansActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * The unlocked read skips the lock once the manager exists; the second check stops two threads
   * from both creating one.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected hook for a subclass to supply another manager; it is called at most once per
   * activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Like the no-arg constructor, this must call _initHiltInternal, or activities built through it
   * would never be injected.
   */
  Hilt_ExpiredPlansActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the activity as soon as a context is available.
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Extras are set only on a holder that reports itself invalid; a valid one is reused
    // unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onDestroy arrives before initSavedStateHandleHolder has run, in which case nothing
    // is cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement ExpiredPlansActivity_GeneratedInjector, or this cast throws
      // ClassCastException.
      ExpiredPlansActivity_GeneratedInjector injector = ((ExpiredPlansActivity_GeneratedInjector) generatedComponent());
      // Treats this base object as the concrete ExpiredPlansActivity; this holds because
      // ExpiredPlansActivity extends this class.
      ExpiredPlansActivity expiredPlansActivity = (ExpiredPlansActivity) UnsafeCasts.unsafeCast(this);
      injector.injectExpiredPlansActivity(expiredPlansActivity);
    }
  }
}
