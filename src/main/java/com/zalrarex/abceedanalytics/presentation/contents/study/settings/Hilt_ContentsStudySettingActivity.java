package com.zalrarex.abceedanalytics.presentation.contents.study.settings;

import P7.a_2;
import P7.h_2;

import R7.b_2;
import R7.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ContentsStudySettingActivity. Injection runs from a context-available listener, which
 * ComponentActivity dispatches inside super.onCreate, so members are set before any subclass
 * onCreate code runs.
 */
public abstract class Hilt_ContentsStudySettingActivity extends AppCompatActivity implements b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    Hilt_ContentsStudySettingActivity() {
        _initHiltInternal();
    }

    public b_2 componentManager() {
        return activityComponentManager();
    }

    public final a_2 activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    Hilt_ContentsStudySettingActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Both constructors call this. A new constructor must call it too, or inject never runs.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ContentsStudySettingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs after super.onCreate, so the listener-driven inject has already happened when the
        // holder is fetched.
        h_2 savedStateHandleHolder2 = activityComponentManager().b();
        this.savedStateHandleHolder = savedStateHandleHolder2;
        if (savedStateHandleHolder2.b()) {
            this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ContentsStudySettingActivity_GeneratedInjector) generatedComponent()).injectContentsStudySettingActivity((ContentsStudySettingActivity) d_2.a(this));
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
        h_2 savedStateHandleHolder2 = this.savedStateHandleHolder;
        // The holder stays null if onCreate never reached initSavedStateHandleHolder, and the call
        // is skipped in that case.
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.a();
        }
    }
}
