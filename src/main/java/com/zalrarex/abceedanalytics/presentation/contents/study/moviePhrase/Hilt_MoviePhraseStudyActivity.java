/*
 * Lets an activity get its fields from a per-activity dependency component and its view models
 * from a matching factory. The ActivityComponentManager is built lazily under a lock and shared by
 * generatedComponent, componentManager and the saved-state setup. Each constructor registers a
 * listener that calls inject once the activity has a context. onCreate then takes the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviePhraseStudyActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which skips the lock in componentManagerInternal still sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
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
        // The flag is set before the component call, so later calls do nothing even if the first
        // one threw. The casts fail unless the component implements
        // MoviePhraseStudyActivity_GeneratedInjector and this instance is a
        // MoviePhraseStudyActivity.
        if (!this.injected) {
            this.injected = true;
            ((MoviePhraseStudyActivity_GeneratedInjector) generatedComponent()).injectMoviePhraseStudyActivity((MoviePhraseStudyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate fires the context listeners, so injection is done before the holder is
        // read from the component manager.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate never reached initSavedStateHandleHolder, which is why
        // it is checked before clear.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are passed only when isInvalid() reports true.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the fallback for view models that the
        // injection factory does not build.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
