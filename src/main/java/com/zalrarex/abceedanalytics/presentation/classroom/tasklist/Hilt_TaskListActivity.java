/*
 * Base class that connects TaskListActivity to Hilt's activity component. Construction registers a
 * context listener that runs inject once. onCreate then fetches a SavedStateHandleHolder from the
 * component manager, and onDestroy clears it. Every component lookup goes through the lazily built
 * ActivityComponentManager, which is the state the methods share.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_TaskListActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    Hilt_TaskListActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_TaskListActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Injection runs as soon as the activity has a context
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Sets the holder's extras from this activity's default ViewModel creation extras only when
     * the holder reports itself invalid.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModels requested
        // through the default provider can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is an overridable hook, and getComponentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag turns repeated calls into no-ops, so the fields are assigned once.
        if (!injected) {
            // The flag is set before injecting, so a reentrant call made during injection does
            // nothing.
            injected = true;
            ((TaskListActivity_GeneratedInjector) generatedComponent()).injectTaskListActivity(((TaskListActivity)UnsafeCasts.unsafeCast(this)));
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
        // The holder is only set in onCreate, so this check covers a destroy that happens without
        // it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    // Lazily created with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
