package com.zalrarex.abceedanalytics.presentation.record.result;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TestResultActivity extends AppCompatActivity implements R7.b_2 {

    /**
     * Volatile so that a thread skipping the lock in getActivityComponentManager still sees a
     * fully built manager.
     */
    private volatile P7.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;

    /**
     * Guards inject() so that the listener firing again does not inject a second time.
     */
    private boolean injected = false;

    Hilt_TestResultActivity() {
        _initHiltInternal();
    }

    public R7.b_2 componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        // Injection waits until a context is available. Both constructors register this listener,
        // so no construction path skips it.
        g.b_2 _hiltOnContextAvailableListener = new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        };
        addOnContextAvailableListener(_hiltOnContextAvailableListener);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TestResultActivity_GeneratedInjector) generatedComponent()).injectTestResultActivity(
                    (TestResultActivity) R7.d_2.a(this));
        }
    }

    Hilt_TestResultActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener above has already
        // injected.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in onCreate, so a destroy that never reached that step skips
        // the call.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getActivityComponentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Lazily creates the component manager, guarded by {@code componentManagerLock}.
     */
    public final P7.a_2 getActivityComponentManager() {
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
     * Creates a new component manager for this activity.
     */
    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }
}
