package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for AddMyWordInfoActivity that owns the component manager and runs member injection once.
 */
public abstract class Hilt_AddMyWordInfoActivity extends AppCompatActivity implements R7.b_2 {
    /**
     * volatile lets the double-checked read in componentManager() see a fully built object from
     * any thread.
     */
    private volatile P7.a_2 componentManager;

    private h_2 savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_AddMyWordInfoActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_AddMyWordInfoActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Registered from both constructors, so injection runs as soon as the context is available,
     * before onCreate work depends on injected fields.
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
     * The flag makes repeat calls no-ops. It is set before injecting, so a failed injection is not
     * retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddMyWordInfoActivity_GeneratedInjector) generatedComponent()).injectAddMyWordInfoActivity((AddMyWordInfoActivity) R7.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The holder is set only after super.onCreate, by which point the context listeners, and
        // so injection, have already run.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stays null until onCreate reaches initSavedStateHandleHolder, hence the check.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
