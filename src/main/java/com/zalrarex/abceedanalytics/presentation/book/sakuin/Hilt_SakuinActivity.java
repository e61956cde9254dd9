/*
 * Base activity for SakuinActivity that injects its members and manages its saved-state handle
 * holder. Each constructor registers a context-available listener that calls inject(), which
 * resolves the component through a lazily built ActivityComponentManager and passes the activity
 * to that component's injector method. onCreate later takes the holder from the same manager, and
 * onDestroy clears it, so injection and the holder share one manager per instance.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SakuinActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread reading a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injector call and never reset, so injection happens at most once.
     */
    private boolean injected = false;

    Hilt_SakuinActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_SakuinActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The AndroidX activity base dispatches this callback during super.onCreate, so injected
        // fields are set before any subclass code that follows that call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SakuinActivity_GeneratedInjector) this.generatedComponent()).injectSakuinActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManager_2();
    }

    public final ActivityComponentManager componentManager_2() {
        // The first check skips the lock once the manager is built; the second check, under the
        // lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager_2().getSavedStateHandleHolder();
        // Only an invalid holder receives the activity's default creation extras; a valid one is
        // left unchanged.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
        // The holder is assigned only in onCreate after super.onCreate, so null means that step
        // never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
