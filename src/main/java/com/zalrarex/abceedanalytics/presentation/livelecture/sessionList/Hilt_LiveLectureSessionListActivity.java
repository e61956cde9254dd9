package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Injection runs from the context-available callback registered in the constructor, so the
 * subclass's fields are set during super.onCreate, before any code that follows it.
 */
public abstract class Hilt_LiveLectureSessionListActivity extends AppCompatActivity implements R7.b_2 {
    // Generated Component holder state
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;
    /**
     * Guards inject() so that a second context-available callback does not inject the fields
     * again.
     */
    private boolean injected = false;

    /**
     * Hilt generated constructor
     */
    Hilt_LiveLectureSessionListActivity() {
        // Both constructors must register the listener, or the activity is never injected.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    public R7.b_2 componentManager() {
        return activityComponentManager();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveLectureSessionListActivity_GeneratedInjector) generatedComponent()).injectLiveLectureSessionListActivity((LiveLectureSessionListActivity) R7.d_2.a(this));
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = activityComponentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    public final P7.a_2 activityComponentManager() {
        // Double-checked locking creates at most one manager; volatile makes a manager built on
        // one thread visible to readers on another.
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
        // Runs after super.onCreate, so injection has already happened by this point.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate never got as far as initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
