package com.zalrarex.abceedanalytics.presentation.account.streaming;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for StreamingQualityActivity only. inject() casts this instance to that type, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_StreamingQualityActivity extends AppCompatActivity
        implements R7.b_2 {
    /**
     * Volatile so that a thread which skips the lock still sees a fully built manager.
     */
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock=new Object();
    private h_2 savedStateHandleHolder;

    private boolean injected=false;

    /**
     * Constructors are package-private, so subclasses must live in this package. Both register
     * injection before any lifecycle callback runs.
     */
    Hilt_StreamingQualityActivity() {
        _initHiltInternal();
    }

    Hilt_StreamingQualityActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Injects members as soon as a context is available
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new g.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder=componentManagerInternal().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    public R7.b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking means createComponentManager runs at most once, even when threads
     * race.
     */
    public final P7.a_2 componentManagerInternal() {
        if (componentManager==null) {
            synchronized (componentManagerLock) {
                if (componentManager==null) {
                    componentManager=createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every ViewModel obtained without an explicit factory goes through the factory returned
        // here instead of the platform default.
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag keeps injection to once per instance. It is not synchronized.
        if (!injected) {
            injected=true;
            ((StreamingQualityActivity_GeneratedInjector)generatedComponent())
                    .injectStreamingQualityActivity((StreamingQualityActivity) R7.d_2.a(this));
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
        // The holder is still null if the activity is destroyed before onCreate reaches
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder!=null) {
            savedStateHandleHolder.a();
        }
    }
}
