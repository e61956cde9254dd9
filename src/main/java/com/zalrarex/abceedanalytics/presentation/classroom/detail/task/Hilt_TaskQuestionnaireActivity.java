package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for TaskQuestionnaireActivity that builds its component on first use and injects the
 * activity once.
 */
public abstract class Hilt_TaskQuestionnaireActivity extends AppCompatActivity implements b_2 {
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;
    private boolean injected = false;

    /**
     * The listener is registered in the constructor, so injection runs as soon as a context is
     * available, before onCreate continues past super.onCreate.
     */
    Hilt_TaskQuestionnaireActivity() {
        _initHiltInternal();
    }

    @Override
    public b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking on a volatile field: only one manager is created, even across
     * threads.
     */
    public final P7.a_2 componentManagerInternal() {
        if ((componentManager == null)) {
            synchronized ((componentManagerLock)) {
                if ((componentManager == null)) {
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

    private void _initHiltInternal() {
        addOnContextAvailableListener( new g.b_2() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // Guards against a second injection if the listener fires again.
        if ((!injected)) {
            injected = true;
            ((TaskQuestionnaireActivity_GeneratedInjector) generatedComponent()).injectTaskQuestionnaireActivity(
                    (TaskQuestionnaireActivity) d_2.a(this));
        }
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * This needs the manager and the default creation extras, so it runs only after
     * super.onCreate. Extras are passed only when the holder's b() check holds.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder =
                componentManagerInternal().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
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
        // The holder is null if onDestroy runs without onCreate having reached its setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    /**
     * Every constructor has to register the injection listener, not just the no-argument one.
     */
    Hilt_TaskQuestionnaireActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
}
