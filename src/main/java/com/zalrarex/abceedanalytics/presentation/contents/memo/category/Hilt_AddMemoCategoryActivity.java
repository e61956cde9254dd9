/*
 * Base activity that wires dependency injection into AddMemoCategoryActivity. Both constructors
 * register a context-available listener that calls inject(). inject() fetches the component from a
 * lazily created ActivityComponentManager and injects this activity once. After super.onCreate,
 * the manager's SavedStateHandleHolder is captured and given the default view model creation
 * extras when it reports itself invalid, and onDestroy clears that holder. The default view model
 * factory is wrapped so that view models can come from the activity's component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category;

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

public abstract class Hilt_AddMemoCategoryActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so the members are injected at most once, even if the listener fires again.
     */
    private boolean injected = false;

    Hilt_AddMemoCategoryActivity() {
        this._initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    Hilt_AddMemoCategoryActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AddMemoCategoryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid. Otherwise the holder is
        // left as it is.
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
            ((AddMemoCategoryActivity_GeneratedInjector)this.generatedComponent()).injectAddMemoCategoryActivity((AddMemoCategoryActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. In AndroidX activities, the context listener has already
        // fired and injected the members by this point.
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Stays null when onCreate never reached initSavedStateHandleHolder, so there is nothing
        // to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }
}
