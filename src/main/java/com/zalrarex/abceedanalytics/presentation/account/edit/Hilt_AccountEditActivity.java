/*
 * Base activity that wires AccountEditActivity into its dependency component. Both constructors
 * register a context-available listener that calls inject(). inject() builds the component manager
 * lazily through componentManagerInternal() and has the component fill the activity's fields, and
 * the injected flag makes this happen only once. onCreate then takes the SavedStateHandleHolder
 * from the same manager and onDestroy clears it. The default ViewModel factory is wrapped so
 * ViewModels can be supplied by the component.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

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

public abstract class Hilt_AccountEditActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so that the double-checked lock in componentManagerInternal publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so its body runs at most once, even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_AccountEditActivity() {
    super();
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * The unlocked read skips the lock once the manager exists; the second check inside the lock
   * stops two threads from each creating one.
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
   * Protected hook so a subclass can supply another manager; componentManagerInternal calls it at
   * most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Like the no-arg constructor, this must call _initHiltInternal, or an activity built through it
   * would never be injected.
   */
  Hilt_AccountEditActivity(int contentLayoutId) {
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
    // Extras are set only when the holder reports itself invalid; a holder that is still valid is
    // kept as it is.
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
    // Stays null if onDestroy runs before initSavedStateHandleHolder has assigned it, so clear()
    // is skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement AccountEditActivity_GeneratedInjector, or this cast throws
      // ClassCastException.
      AccountEditActivity_GeneratedInjector injector = ((AccountEditActivity_GeneratedInjector) generatedComponent());
      // Treats this base object as the concrete AccountEditActivity; this holds only because
      // AccountEditActivity extends this class.
      AccountEditActivity accountEditActivity = (AccountEditActivity) UnsafeCasts.unsafeCast(this);
      injector.injectAccountEditActivity(accountEditActivity);
    }
  }
}
