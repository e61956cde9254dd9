/*
 * Base activity that injects AddMyWordInfoActivity's members once a Context is available and keeps
 * a SavedStateHandleHolder for the life of the activity. Both constructors register a
 * context-available listener that calls inject(), which runs at most once and passes the activity
 * to the component reached through componentManager(). The component manager is created lazily,
 * with double-checked locking on componentManagerLock. onCreate fetches the holder from that
 * manager after super.onCreate, and onDestroy clears it. getDefaultViewModelProviderFactory wraps
 * the platform default in the Hilt activity factory.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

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

public abstract class Hilt_AddMyWordInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked first read in componentManager() sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second injection; it is read and written without locking.
     */
    private boolean injected = false;

    Hilt_AddMyWordInfoActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_AddMyWordInfoActivity(int contentLayoutId) {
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

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; otherwise the extras it
        // already has are kept.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddMyWordInfoActivity_GeneratedInjector) generatedComponent()).injectAddMyWordInfoActivity((AddMyWordInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied into a local so that the null check and clear() use the same reference. The field
        // is still null if onCreate never reached initSavedStateHandleHolder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
