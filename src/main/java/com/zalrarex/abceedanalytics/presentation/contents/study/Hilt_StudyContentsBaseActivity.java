package com.zalrarex.abceedanalytics.presentation.contents.study;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_StudyContentsBaseActivity extends AppCompatActivity implements R7.b_2 {
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;
    private boolean injected = false;

    /**
     * Both constructors register the same listener, so injection does not depend on which
     * constructor a subclass chooses.
     */
    Hilt_StudyContentsBaseActivity() {
        this._initHiltInternal();
    }

    public R7.b_2 componentManager() {
        return this.getComponentManager();
    }

    public final P7.a_2 getComponentManager() {
        // The double null check around the lock, with the volatile field, limits
        // createComponentManager to one call per instance when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    Hilt_StudyContentsBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // The callback runs as the context becomes available inside onCreate, so injected fields
        // are set before a subclass's own onCreate body continues.
        this.addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StudyContentsBaseActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.getComponentManager().b();
        if (this.savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
        }

    }

    /**
     * The result is cached by getComponentManager, so an override takes effect only on the first
     * call.
     */
    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first means a second callback is ignored, and an injection that
            // threw is not attempted again.
            this.injected = true;
            ((StudyContentsBaseActivity_GeneratedInjector)this.generatedComponent()).injectStudyContentsBaseActivity((StudyContentsBaseActivity) R7.d_2.a(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this order. The holder is read from the component manager only after super.onCreate
        // has finished.
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null when onDestroy runs without onCreate having initialised it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }

    }
}
