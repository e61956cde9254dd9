package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import P7.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MoviePhraseStudyActivity. Injection is triggered from the context-available callback,
 * which fires inside super.onCreate. Injected fields are therefore set before subclass code in
 * onCreate runs.
 */
public abstract class Hilt_MoviePhraseStudyActivity extends AppCompatActivity implements R7.b_2 {
    private volatile P7.a_2 componentManager;
    private final Object componentManagerLock;
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Double-checked lazy init. The volatile field plus the lock ensure at most one manager is
     * created, even with concurrent callers.
     */
    public final P7.a_2 componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected P7.a_2 createComponentManager() {
        return new P7.a_2(this);
    }

    public R7.b_2 componentManager() {
        return componentManagerInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MoviePhraseStudyActivity.this.inject();
            }
        });
    }

    Hilt_MoviePhraseStudyActivity() {
        this.componentManagerLock = new Object();
        // injected starts false in both constructors; keep the two constructors in step.
        this.injected = false;
        _initHiltInternal();
    }

    Hilt_MoviePhraseStudyActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private boolean injected;

    protected void inject() {
        // This guard makes inject run once; a repeated callback or an explicit call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((MoviePhraseStudyActivity_GeneratedInjector) generatedComponent()).injectMoviePhraseStudyActivity((MoviePhraseStudyActivity) R7.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so injection has already happened through the listener.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null if onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        h_2 savedStateHandleHolder = componentManagerInternal().b();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are passed only when b() reports true.
        if (savedStateHandleHolder.b()) {
            this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All view models from this activity go through the wrapped default factory.
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
