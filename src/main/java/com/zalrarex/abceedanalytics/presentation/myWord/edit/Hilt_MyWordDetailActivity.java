package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MyWordDetailActivity. It lazily creates the component manager and injects the activity
 * once.
 */
public abstract class Hilt_MyWordDetailActivity extends AppCompatActivity implements R7.b_2 {
    /**
     * volatile is what makes the double-checked locking in componentManager() publish a complete
     * object.
     */
    private volatile P7.a_2 componentManager;

    private h_2 savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MyWordDetailActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_MyWordDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Called by both constructors. Injection then happens when the context becomes available,
     * ahead of onCreate.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final P7.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Because the flag is set first, later calls do nothing, and so does a call after a failed
     * injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyWordDetailActivity_GeneratedInjector) generatedComponent()).injectMyWordDetailActivity((MyWordDetailActivity) R7.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept after super.onCreate so that injection has already happened.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Copied locally and checked because it is assigned only in onCreate.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
