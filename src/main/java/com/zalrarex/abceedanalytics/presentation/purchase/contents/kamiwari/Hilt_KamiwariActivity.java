/*
 * Base activity that connects KamiwariActivity to Hilt dependency injection. The constructors
 * register a context-available listener that calls inject. androidx ComponentActivity dispatches
 * that listener inside its onCreate, so injected fields are set before subclass code after
 * super.onCreate runs. inject casts the lazily built component to
 * KamiwariActivity_GeneratedInjector. onCreate then fetches the SavedStateHandleHolder from the
 * same component manager, and onDestroy clears it. ViewModels obtain their factory through
 * getDefaultViewModelProviderFactory, which hands the superclass factory to the Hilt helper.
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

public abstract class Hilt_KamiwariActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    // Generated Component
    private volatile ActivityComponentManager componentManager;
    /**
     * Dedicated monitor for the lazy creation in componentManager. The volatile field makes a
     * manager built on one thread visible to others.
     */
    private final Object componentManagerLock = new Object();

    // Generated Component
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer read skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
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

    Hilt_KamiwariActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Same as the no-argument constructor, except the layout id is forwarded to AppCompatActivity.
     */
    Hilt_KamiwariActivity(int layoutId) {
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
     * Keeps inject to a single run per instance, even if the listener fires again or a subclass
     * calls inject itself.
     */
    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so if injection throws, a later call will
            // not retry it.
            injected = true;
            ((KamiwariActivity_GeneratedInjector) generatedComponent())
                    .injectKamiwariActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate, since the listener that injects members is dispatched there.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid; otherwise it is left
        // untouched.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null if onCreate never reached initSavedStateHandleHolder, and this
        // check keeps clear from being called on null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to the Hilt helper, and the factory it returns becomes
        // the default for this activity's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
