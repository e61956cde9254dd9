package com.zalrarex.abceedanalytics.presentation.book.albumchoice;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AlbumChoiceActivity extends AppCompatActivity implements R7.b_2 {
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final P7.a_2 componentManager() {
        // Double-checked locking. The volatile field plus the lock mean createComponentManager()
        // runs at most once per activity, even with concurrent callers.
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
    Hilt_AlbumChoiceActivity() {
        super();
        // Both constructors register the listener, so injection happens whichever constructor is
        // used.
        _initHiltInternal();
    }

    Hilt_AlbumChoiceActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection is tied to context availability, not to onCreate, so fields are set
                // before subclass code after super.onCreate.
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedStateHandleHolder is assigned only here. onDestroy therefore null-checks it in case
        // onCreate never reached this point.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        // The flag turns later calls into no-ops, so members are injected once per instance.
        if (!injected) {
            injected = true;
            ((AlbumChoiceActivity_GeneratedInjector) generatedComponent()).injectAlbumChoiceActivity((AlbumChoiceActivity) R7.d_2.a(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to O7.a_2.a rather than dropped.
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
