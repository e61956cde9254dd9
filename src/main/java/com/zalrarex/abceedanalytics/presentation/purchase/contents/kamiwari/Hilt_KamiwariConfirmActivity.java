/*
 * Base activity that connects KamiwariConfirmActivity to Hilt, in the same way as the
 * KamiwariActivity base. The injection listener is registered at construction and runs inject when
 * the activity's context becomes available during onCreate. inject casts the component to
 * KamiwariConfirmActivity_GeneratedInjector, which lets the members injector set mPresenter. A
 * SavedStateHandleHolder is taken from the shared component manager after super.onCreate and
 * cleared in onDestroy. The ViewModel factory is routed through the Hilt helper.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_KamiwariConfirmActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    // Generated Component
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock object for building componentManager once. It is separate from this, so outside code
     * synchronizing on the activity cannot block it.
     */
    private final Object componentManagerLock = new Object();

    // Generated Component
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Two null checks: the first avoids locking on every call, and the second, under the lock,
        // ensures only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_KamiwariConfirmActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Forwards the layout id to AppCompatActivity and registers the same injection listener as the
     * no-argument constructor.
     */
    Hilt_KamiwariConfirmActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    /**
     * Without this flag a repeated listener call would inject a second time and replace the
     * presenter.
     */
    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            // Setting the flag first means a failed injection is not attempted again.
            injected = true;
            ((KamiwariConfirmActivity_GeneratedInjector) generatedComponent())
                    .injectKamiwariConfirmActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which time members are injected; the holder comes from the
        // component manager used for injection.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // The holder receives the default creation extras only while it reports itself invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running without a completed onCreate, when the holder was never
        // fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
