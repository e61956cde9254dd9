/*
 * Connects MyWordFolderSelectActivity to its Hilt activity component and keeps that component's
 * saved-state holder in step with the activity lifecycle. The constructors register a
 * context-available listener, so injection runs when ComponentActivity dispatches context
 * availability at the start of its onCreate, before subclass code runs. A lazily built component
 * manager is shared by generatedComponent, inject and the saved-state setup. onCreate gives the
 * holder its creation extras after super.onCreate, and onDestroy clears it. The default view-model
 * factory is wrapped so that Hilt view models resolve through this component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyWordFolderSelectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Lock object used only for the one-time creation in componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so that the unlocked first read in componentManager sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call and never reset, so members are injected at most once for each
   * instance, even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_MyWordFolderSelectActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Delegate Constructor
   *
   * @param contentLayoutId
   *           The ID of content layout resource.
   */
  Hilt_MyWordFolderSelectActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once a manager exists, and
    // the inner check stops a thread that waited on the lock from replacing the manager another
    // thread just built.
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
   * Both casts assume the component implements the injector interface and that this object is a
   * MyWordFolderSelectActivity. If either assumption fails, the call throws a ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyWordFolderSelectActivity_GeneratedInjector) generatedComponent())
          .injectMyWordFolderSelectActivity((MyWordFolderSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the listener has already injected members and the component
    // exists, so the holder can be taken from the same manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers an onDestroy that follows an onCreate which never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The holder receives the default creation extras only while it is invalid, so a holder that
    // already has extras keeps them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}
