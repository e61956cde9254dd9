/*
 * Base activity that gives StreamingQualityActivity its injected members and its ViewModel and
 * saved-state wiring. Both constructors register a listener that calls inject() once a context is
 * available. inject() casts the component of a lazily built ActivityComponentManager to
 * StreamingQualityActivity_GeneratedInjector and passes the activity in. onCreate then takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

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

public abstract class Hilt_StreamingQualityActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in componentManagerInternal() never hands another
     * thread a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock=new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() run only once, even if the context listener fires again.
     */
    private boolean injected=false;

    Hilt_StreamingQualityActivity() {
        _initHiltInternal();
    }

    Hilt_StreamingQualityActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Injects members as soon as a context is available
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        // Builds the component manager here if nothing has asked for it yet.
        savedStateHandleHolder=componentManagerInternal().getSavedStateHandleHolder();
        // Only an invalid holder gets the activity's default ViewModel creation extras; a valid
        // one keeps its own.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager==null) {
            synchronized (componentManagerLock) {
                if (componentManager==null) {
                    // Rechecked under the lock, so two threads that both saw null still create
                    // just one manager.
                    componentManager=createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the factory from super to DefaultViewModelFactories, which returns the factory
        // that this activity's ViewModels are built with.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected=true;
            ((StreamingQualityActivity_GeneratedInjector)generatedComponent())
                    .injectStreamingQualityActivity((StreamingQualityActivity) UnsafeCasts.unsafeCast(this));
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
        // Null if onCreate never reached initSavedStateHandleHolder, in which case clear() is
        // skipped.
        if (savedStateHandleHolder!=null) {
            savedStateHandleHolder.clear();
        }
    }
}
