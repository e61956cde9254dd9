/*
 * Base class that wires OnboardingConversationLevelTestActivity into Hilt. Both constructors
 * register a context-available listener that injects the activity through its generated injector,
 * at most once. The activity component manager is created lazily under a lock. onCreate then
 * fetches the manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnboardingConversationLevelTestActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    /**
     * volatile so the double-checked creation in activityComponentManager publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;
    
    Hilt_OnboardingConversationLevelTestActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so injection happens when the context
        // becomes available, before any code a subclass runs after super.onCreate.
        this._initHiltInternal();
    }
    
    @Override
    public final Object generatedComponent() {
        return this.activityComponentManager().generatedComponent();
    }
    
    public GeneratedComponentManager componentManager() {
        return this.activityComponentManager();
    }
    
    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager((Activity)this);
    }
    
    /**
     * Same setup for the constructor that takes a layout resource id and passes it to
     * AppCompatActivity.
     */
    Hilt_OnboardingConversationLevelTestActivity(final int n) {
        super(n);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }
    
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_OnboardingConversationLevelTestActivity.this.inject();
            }
        });
    }
    
    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.activityComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that already has
        // extras keeps them.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    protected void inject() {
        // injected stays true after the first call, so a later context-available callback does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingConversationLevelTestActivity_GeneratedInjector)this.generatedComponent()).injectOnboardingConversationLevelTestActivity(UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the listener has already done the injection.
        this.initSavedStateHandleHolder();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is assigned only in onCreate, so this guard covers a destroy where that
        // assignment never happened.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
