/*
 * Adds Hilt injection to an activity and routes its default ViewModel factory through the activity
 * component. Both constructors register a context-available listener that calls inject(), which
 * casts the lazily built component to TaskQuestionnaireActivity_GeneratedInjector. onCreate then
 * fetches the saved-state holder from the same component manager, and onDestroy clears it.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_TaskQuestionnaireActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile because componentManagerInternal() reads it outside the lock; the inner null check
     * keeps two racing threads from building two managers.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Null until onCreate sets it, which is why onDestroy checks before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    Hilt_TaskQuestionnaireActivity() {
        // Registered in the constructor so the listener exists before onCreate, where the
        // context-available callback fires and injection happens.
        _initHiltInternal();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * Typed accessor; componentManager() returns this same instance as a plain
     * GeneratedComponentManager.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if ((componentManager == null)) {
            synchronized ((componentManagerLock)) {
                if ((componentManager == null)) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener( new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // Guards against injecting twice if the listener runs again.
        if ((!injected)) {
            injected = true;
            ((TaskQuestionnaireActivity_GeneratedInjector) generatedComponent()).injectTaskQuestionnaireActivity(
                    (TaskQuestionnaireActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware ViewModel factory falling back to the activity's own default one.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * This needs the manager and the default creation extras, so it runs only after
     * super.onCreate. Extras are passed only when the holder's isInvalid() check holds.
     */
    private void initSavedStateHandleHolder() {
        savedStateHandleHolder =
                componentManagerInternal().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate fires the context-available listener, so fields are already injected when
        // the holder setup below runs.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    Hilt_TaskQuestionnaireActivity(int contentLayoutId) {
        // Same listener registration as the no-argument constructor, done after the layout id has
        // gone to AppCompatActivity.
        super(contentLayoutId);
        _initHiltInternal();
    }
}
