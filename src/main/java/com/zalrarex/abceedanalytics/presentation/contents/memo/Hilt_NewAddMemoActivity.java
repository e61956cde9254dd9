/*
 * Base activity that injects its NewAddMemoActivity subclass once a context becomes available,
 * using a component manager that is created lazily under a lock. Both constructors register the
 * context listener. ComponentActivity fires that listener during super.onCreate, so injection is
 * finished before initSavedStateHandleHolder runs. onCreate then fetches the saved-state handle
 * holder and, when the holder is invalid, gives it the default ViewModel creation extras;
 * onDestroy clears the holder. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewAddMemoActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked read in activityComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Null until onCreate reaches initSavedStateHandleHolder. onDestroy skips the clear while it
     * is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;


    Hilt_NewAddMemoActivity() {
        super();
        _initHiltInternal();
    }


    Hilt_NewAddMemoActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void _initHiltInternal() {
        // Registered from the constructor, before any context exists, so the listener is already
        // in place when the activity is created.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Fetch the saved-state handle holder and cache it in the field.
        savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
        // The creation extras are handed over only when savedStateHandleHolder.isInvalid() is true.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clear runs after super.onDestroy, and only if onCreate stored a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated listener call does nothing.
            injected = true;
            // Requires the component to implement NewAddMemoActivity_GeneratedInjector and this
            // object to be a NewAddMemoActivity; otherwise the cast throws ClassCastException.
            NewAddMemoActivity_GeneratedInjector injector = ((NewAddMemoActivity_GeneratedInjector) generatedComponent());
            NewAddMemoActivity uncheckedActivity = (NewAddMemoActivity) UnsafeCasts.unsafeCast(this);
            injector.injectNewAddMemoActivity(uncheckedActivity);
        }
    }

    private boolean injected = false;
}
