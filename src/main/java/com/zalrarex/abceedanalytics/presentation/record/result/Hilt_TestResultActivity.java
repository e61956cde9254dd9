/*
 * Injects TestResultActivity's dependencies and manages its saved-state holder through one shared
 * ActivityComponentManager. Both constructors register a listener that calls inject() once the
 * activity has a context, which happens during the activity's creation. inject() casts the
 * component to TestResultActivity_GeneratedInjector and hands it this activity. onCreate then
 * fetches the SavedStateHandleHolder from the same manager, and onDestroy clears it. Every path
 * reaches the manager through getActivityComponentManager(), so the manager is built at most once
 * per activity.
 */
package com.zalrarex.abceedanalytics.presentation.record.result;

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

public abstract class Hilt_TestResultActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in getActivityComponentManager sees a fully built
     * manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set once and never reset, so injection runs at most once even if the listener fires again or
     * a subclass calls inject() itself.
     */
    private boolean injected = false;

    /**
     * Each constructor must call _initHiltInternal, otherwise the injection listener is never
     * registered for that construction path.
     */
    Hilt_TestResultActivity() {
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models resolve through the activity component, and
        // the superclass factory serves as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        OnContextAvailableListener _hiltOnContextAvailableListener = new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        };
        addOnContextAvailableListener(_hiltOnContextAvailableListener);
    }

    protected void inject() {
        // The flag is set before the injection call, so if injectTestResultActivity throws, a
        // later call will not retry it.
        if (!injected) {
            injected = true;
            ((TestResultActivity_GeneratedInjector) generatedComponent()).injectTestResultActivity(
                    (TestResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_TestResultActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. When the holder reports itself invalid, it is filled with the
        // activity's default view model creation extras.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is still null if onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Lazily creates the component manager, guarded by {@code componentManagerLock}.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        // Overridable hook that getActivityComponentManager calls at most once per instance.
        return new ActivityComponentManager(this);
    }
}
