/*
 * Wires Hilt dependency injection into LiveLectureSessionListActivity. Both constructors register
 * a context-available listener that calls inject(). inject() runs the injector once: it casts the
 * activity component to the injector interface, which fills the subclass's fields. The
 * ActivityComponentManager is created lazily under a lock and shared by generatedComponent() and
 * the saved-state setup. onCreate binds the SavedStateHandleHolder after super.onCreate and
 * onDestroy clears it, while the default view model factory is wrapped so view models are built
 * through this activity.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveLectureSessionListActivity extends AppCompatActivity implements GeneratedComponentManager {
    // Generated Component holder state
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so the injector runs at most once, even if the listener fires again.
     */
    private boolean injected = false;

    /**
     * Hilt generated constructor
     */
    Hilt_LiveLectureSessionListActivity() {
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * The flag is set before the injector call, so an injection that throws is not retried on a
     * later call.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveLectureSessionListActivity_GeneratedInjector) generatedComponent()).injectLiveLectureSessionListActivity((LiveLectureSessionListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Runs after super.onCreate; if the holder reports itself invalid, it is given this activity's
     * default view model creation extras.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * The first null check skips the lock once the manager exists; the second, inside the lock,
     * stops two threads from each creating a manager.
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

    Hilt_LiveLectureSessionListActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached initSavedStateHandleHolder, so there is nothing to
        // clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
        // this activity uses for its view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        // ComponentActivity dispatches these listeners inside super.onCreate, so the fields are
        // injected before subclass code that follows that call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
