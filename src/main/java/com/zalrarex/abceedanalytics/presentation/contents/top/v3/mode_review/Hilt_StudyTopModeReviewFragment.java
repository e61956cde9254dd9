/*
 * Makes a fragment take part in Hilt injection: when the fragment is attached, it wraps the host
 * context with a FragmentComponentManager and then injects the StudyTopModeReviewFragment subclass
 * through the StudyTopModeReviewFragment_GeneratedInjector view of the component. The component
 * manager is built lazily on first use, and the wrapped context is built once and then reused by
 * getContext. Layout inflaters and the default ViewModel factory are routed through the same
 * manager, so views and ViewModels see the injecting context.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StudyTopModeReviewFragment extends Fragment implements GeneratedComponentManager {
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile together with componentManagerLock lets componentManager do double-checked locking,
     * so concurrent first callers share one manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fragment from being injected
     * twice when the framework calls both.
     */
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Once the wrapper exists it is kept, so the fix flag is also read only on the first call.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: keep the framework's null unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // disableGetContextFix starts false and is only set in initializeComponentContext, so an
        // unattached fragment gets null until a first initialization has run.
        initializeComponentContext();
        return this.componentContext;
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the outer check and acquiring the lock.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater inflater = super.onGetLayoutInflater(arguments);
        // Inflating views through the clone gives them the Hilt context wrapper instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback for ViewModels that Hilt
        // does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call from inside injection does
            // not inject again.
            this.injected = true;
            ((StudyTopModeReviewFragment_GeneratedInjector) generatedComponent()).injectStudyTopModeReviewFragment((StudyTopModeReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private constructors mean only classes in this package, such as
     * StudyTopModeReviewFragment, can extend this class.
     */
    Hilt_StudyTopModeReviewFragment() {
    }

    Hilt_StudyTopModeReviewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, an existing wrapper must belong to the same activity, otherwise the
        // check fails instead of reusing a context from an old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
