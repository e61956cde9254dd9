package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TaskConversationHomeActivity extends androidx.appcompat.app.AppCompatActivity implements R7.b_2 {

    private volatile P7.a_2 componentManager;

    private h_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public R7.b_2 componentManager() {
        return activityComponentManager();
    }

    /**
     * Volatile field plus lock gives one manager even if two threads make the first call together;
     * later calls return without taking the lock.
     */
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

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    private void initHiltInternal() {
        // Injection waits until a context is available, so it runs inside the activity's own
        // creation and fields are set before subclass code after super.onCreate.
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Every constructor must call initHiltInternal, or instances built through it are never
     * injected.
     */
    Hilt_TaskConversationHomeActivity() {
        super();
        initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened by this point.
        initSavedStateHandleHolder();
    }

    Hilt_TaskConversationHomeActivity(int contentLayoutId) {
        super(contentLayoutId);
        initHiltInternal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = activityComponentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * The flag keeps injection to at most once per instance, even if the listener fires again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TaskConversationHomeActivity_GeneratedInjector)generatedComponent())
                    .injectTaskConversationHomeActivity((TaskConversationHomeActivity) R7.d_2.a(this));
        }
    }

    private boolean injected = false;
}
