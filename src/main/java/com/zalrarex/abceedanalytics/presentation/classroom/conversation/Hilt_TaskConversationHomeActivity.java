/*
 * Base activity that wires dependency injection into TaskConversationHomeActivity through Hilt's
 * ActivityComponentManager. Both constructors register a context-available listener, and that
 * listener triggers the one-time inject() call. The component manager is created lazily under
 * double-checked locking. It is then shared by generatedComponent(), the saved-state holder setup
 * and the view-model factory. onCreate fetches the SavedStateHandleHolder after super.onCreate,
 * and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskConversationHomeActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager {

    /**
     * Declared volatile so that the double-checked read in activityComponentManager sees a fully
     * built manager from another thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Stays null until onCreate runs initSavedStateHandleHolder, which is why onDestroy checks it
     * first.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * A private lock object keeps manager creation serialized without locking on the activity
     * itself.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * The unlocked first read avoids synchronizing once the manager exists. The second read inside
     * the lock makes sure that two racing threads create only one manager.
     */
    public final ActivityComponentManager activityComponentManager() {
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
     * Overridable hook; activityComponentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injection waits until a context is available instead of running in the constructor. Because
     * inject() checks its flag, repeated callbacks inject only once.
     */
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    Hilt_TaskConversationHomeActivity() {
        super();
        initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is passed in, so view models still get it wrapped by
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the holder is set up only once the activity's own
        // creation has finished.
        initSavedStateHandleHolder();
    }

    Hilt_TaskConversationHomeActivity(int contentLayoutId) {
        super(contentLayoutId);
        initHiltInternal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
        // Extras are set only on an invalid holder; a holder that is already valid keeps the
        // extras it had.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    protected void inject() {
        // The flag is set before injecting, so a repeated or re-entrant call returns without
        // injecting twice. The component must implement
        // TaskConversationHomeActivity_GeneratedInjector, or the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((TaskConversationHomeActivity_GeneratedInjector)generatedComponent())
                    .injectTaskConversationHomeActivity((TaskConversationHomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;
}
