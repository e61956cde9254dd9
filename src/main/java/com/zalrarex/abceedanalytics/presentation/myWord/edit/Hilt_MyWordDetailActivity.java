/*
 * Base activity for MyWordDetailActivity that runs injection through a lazily created
 * ActivityComponentManager and ties a SavedStateHandleHolder to the activity's lifecycle. The
 * listener registered in each constructor calls inject() when a Context becomes available, and the
 * injected flag keeps the injection to one pass. componentManager() builds the manager once under
 * componentManagerLock. onCreate reads the holder from the manager, and onDestroy clears it if it
 * was ever set. The default ViewModel factory is wrapped so that Hilt can supply ViewModels.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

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

public abstract class Hilt_MyWordDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Kept volatile for the double-checked pattern in componentManager(); without it, another
     * thread could see a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector is called, so a second call to inject() during or after injection
     * does nothing.
     */
    private boolean injected = false;

    Hilt_MyWordDetailActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_MyWordDetailActivity(int contentLayoutId) {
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
        // The holder receives the default creation extras only while it is invalid.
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
            ((MyWordDetailActivity_GeneratedInjector) generatedComponent()).injectMyWordDetailActivity((MyWordDetailActivity) UnsafeCasts.unsafeCast(this));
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
        // Null when onCreate did not get as far as initSavedStateHandleHolder, in which case there
        // is nothing to clear.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
