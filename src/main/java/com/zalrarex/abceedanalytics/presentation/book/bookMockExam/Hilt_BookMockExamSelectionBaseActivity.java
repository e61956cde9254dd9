/*
 * Wires BookMockExamSelectionBaseActivity into its dependency component. The constructors add a
 * listener that calls inject() once the context is available. inject() casts the component from a
 * lazily created ActivityComponentManager to BookMockExamSelectionBaseActivity_GeneratedInjector
 * and injects the activity a single time. onCreate binds the manager's SavedStateHandleHolder and
 * onDestroy clears it. The view-model factory comes from DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookMockExamSelectionBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread taking the unlocked path of componentManager() never sees a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Flipped before injection so that a repeated context callback leaves the members as they are.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The first null test avoids locking after setup. The second, made under the lock, makes
        // sure only one of two racing threads creates the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may replace the manager; the lazy getter calls this at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    Hilt_BookMockExamSelectionBaseActivity() {
        super();
        // Registering in both constructors means injection does not depend on which constructor
        // the subclass uses.
        _initHiltInternal();
    }

    Hilt_BookMockExamSelectionBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come after super.onCreate; it shares the manager that supplied the component to
        // inject().
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; otherwise the existing ones
        // stay.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate did not run initSavedStateHandleHolder, and the check
        // keeps onDestroy from throwing then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BookMockExamSelectionBaseActivity_GeneratedInjector) generatedComponent()).injectBookMockExamSelectionBaseActivity((BookMockExamSelectionBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory in the one from
        // DefaultViewModelFactories.getActivityFactory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
