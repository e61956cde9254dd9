package com.zalrarex.abceedanalytics.presentation.contents.memo;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of NewAddMemoActivity. Injection is triggered when the context becomes available.
 */
public abstract class Hilt_NewAddMemoActivity extends AppCompatActivity implements R7.b_2 {

    private volatile P7.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;


    /**
     * Both constructors register the listener, so injection does not depend on which one a
     * subclass calls.
     */
    Hilt_NewAddMemoActivity() {
        super();
        _initHiltInternal();
    }


    Hilt_NewAddMemoActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }


    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    public R7.b_2 componentManager() {
        return activityComponentManager();
    }

    public final P7.a_2 activityComponentManager() {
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
     * Registered in the constructor so it is in place before the context becomes available; a
     * later registration could miss that event.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Fetch the saved-state handle holder and cache it in the field.
        savedStateHandleHolder = activityComponentManager().b();
        // The creation extras are handed over only when savedStateHandleHolder.b() is true.
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is still null if onDestroy runs without initSavedStateHandleHolder having
        // completed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * The flag covers a listener that fires more than once. It is set before injecting, so a
     * failed injection is not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            NewAddMemoActivity_GeneratedInjector injector = ((NewAddMemoActivity_GeneratedInjector) generatedComponent());
            NewAddMemoActivity uncheckedActivity = (NewAddMemoActivity) R7.d_2.a(this);
            injector.injectNewAddMemoActivity(uncheckedActivity);
        }
    }

    private boolean injected = false;
}
