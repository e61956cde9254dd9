/*
 * Base class that wires ConversationScenarioTopActivity into Hilt. Both constructors register a
 * context-available listener that runs inject(), and inject() casts the activity component to
 * ConversationScenarioTopActivity_GeneratedInjector to fill the activity's fields. The component
 * manager is created lazily on its first request and then reused. onCreate fetches the
 * SavedStateHandleHolder after the superclass call, and onDestroy clears that holder.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConversationScenarioTopActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the unlocked read in componentManager() sees a fully built
     * manager when another thread created it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() do nothing after its first run, for example on a second context-available
     * callback or an extra call from a subclass.
     */
    private boolean injected = false;

    Hilt_ConversationScenarioTopActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    Hilt_ConversationScenarioTopActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // AndroidX dispatches this listener inside ComponentActivity.onCreate. As a result, the
        // fields are set before any subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable creation step. Because of the locking in componentManager(), it runs at most
     * once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call returns at once. If the cast
            // or the injection throws, the flag stays true and injection is not retried.
            injected = true;
            ((ConversationScenarioTopActivity_GeneratedInjector) generatedComponent()).injectConversationScenarioTopActivity(UnsafeCasts.<ConversationScenarioTopActivity>unsafeCast(this));
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // This runs after super.onCreate, so the component manager already exists. Creation extras
        // are passed only when savedStateHandleHolder.isInvalid() returns true.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        // The holder is null if initSavedStateHandleHolder never ran, and this check avoids a
        // NullPointerException in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
