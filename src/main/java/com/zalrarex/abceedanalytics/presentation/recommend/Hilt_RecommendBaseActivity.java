/*
 * Connects RecommendBaseActivity to Hilt's dependency injection. The constructor registers a
 * context-available listener that calls inject() once. inject() asks the lazily built
 * ActivityComponentManager for its component, casts it to RecommendBaseActivity_GeneratedInjector
 * and fills the activity's fields. onCreate then takes the SavedStateHandleHolder from the same
 * manager, and onDestroy clears it. The default ViewModel factory is routed through Hilt's
 * activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.recommend;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RecommendBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  /**
   * Marked volatile so the double-checked locking in componentManager() gives other threads a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_RecommendBaseActivity() {
    _initHiltInternal();
  }

  Hilt_RecommendBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX fires this listener early in onCreate, so fields are already injected when subclass
    // code after super.onCreate runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating a manager.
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
   * Creates a new component manager than can be accessed from {@link #componentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder gets this activity's default ViewModel creation extras. A valid
    // holder keeps the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so repeated callbacks inject only once. If the
    // injector call throws, the flag still stays true.
    if (!injected) {
      injected = true;
      ((RecommendBaseActivity_GeneratedInjector) generatedComponent()).injectRecommendBaseActivity(UnsafeCasts.<RecommendBaseActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point inject() has already run through the context listener, so the component
    // manager is ready to hand out the holder.
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so this guard covers a destroy that happens without
    // that assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
