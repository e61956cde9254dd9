/*
 * Base activity that hooks dependency injection into StudyContentsBaseActivity. Each constructor
 * adds a context-available listener that calls inject(). inject() obtains the component from an
 * ActivityComponentManager created on first use and injects this activity a single time. Once
 * super.onCreate returns, the manager's SavedStateHandleHolder is stored and, if invalid, receives
 * the default view model creation extras, and onDestroy clears it. The default view model factory
 * is wrapped, with super's factory as the fallback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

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

public abstract class Hilt_StudyContentsBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the manager created inside the lock in getComponentManager is seen fully
     * built by every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before injecting, so repeated listener calls or direct inject() calls inject the members
     * only once.
     */
    private boolean injected = false;

    Hilt_StudyContentsBaseActivity() {
        this._initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager is set. The inner check, under the lock,
        // ensures only one manager is created when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    Hilt_StudyContentsBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StudyContentsBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
        // The creation extras are attached only to an invalid holder. A holder that is not invalid
        // is left untouched.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StudyContentsBaseActivity_GeneratedInjector)this.generatedComponent()).injectStudyContentsBaseActivity((StudyContentsBaseActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. The holder and the creation extras come from the component
        // manager after the activity has been set up.
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null if onCreate did not get as far as initSavedStateHandleHolder. The check avoids
        // calling clear on a missing holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }
}
