/*
 * Base activity that connects AccountInfoListActivity to its Hilt component. Both constructors
 * register a context-available listener that calls inject(), so fields are written once the
 * activity's context exists, and the injected flag keeps that to once. The component manager is
 * created lazily under a lock and backs both generatedComponent and componentManager. onCreate
 * then fetches the saved-state handle holder from that manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AccountInfoListActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Initialized in initSavedStateHandleHolder() below.
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the component writes the activity's fields at most once, even if the
   * context listener fires again.
   */
  private boolean injected = false;

  Hilt_AccountInfoListActivity() {
    super();
    _initHiltInternal();
  }

  @Override public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from both creating one.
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
    // Overridable so a subclass can supply another manager. componentManagerInternal calls it only
    // while the field is still null.
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  Hilt_AccountInfoListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  // Wraps the default factory with Hilt's view model factory.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view-model creation extras, so
    // saved-state handles can be built for view models later.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountInfoListActivity_GeneratedInjector) generatedComponent()).injectAccountInfoListActivity(UnsafeCasts.<AccountInfoListActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The holder is still null if onCreate never reached initSavedStateHandleHolder, so this check
    // avoids a NullPointerException when the activity is destroyed early.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
