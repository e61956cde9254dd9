package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BookMockExamSelectionBaseActivity extends AppCompatActivity implements R7.b_2 {
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final P7.a_2 componentManager() {
        // Double-checked locking. The volatile read and the synchronized re-check ensure only one
        // manager is ever created per instance.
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
    Hilt_BookMockExamSelectionBaseActivity() {
        super();
        // Each constructor registers the listener, so injection does not depend on which one a
        // subclass calls.
        _initHiltInternal();
    }

    Hilt_BookMockExamSelectionBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when the context becomes available, which is earlier than the body of a
                // subclass onCreate after super.
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only place the holder is set. It stays null if onCreate fails first, hence
        // the check in onDestroy.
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
        // Guarded so that repeated context callbacks or overrides calling inject() do not inject
        // twice.
        if (!injected) {
            injected = true;
            ((BookMockExamSelectionBaseActivity_GeneratedInjector) generatedComponent()).injectBookMockExamSelectionBaseActivity((BookMockExamSelectionBaseActivity) R7.d_2.a(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
