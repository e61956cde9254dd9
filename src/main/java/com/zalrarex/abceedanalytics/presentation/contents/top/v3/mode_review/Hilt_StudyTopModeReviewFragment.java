package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import L7.a_2;

import P7.g_2;

import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragments in this package extend this class to get field injection on attach. Per-instance state
 * is set up lazily and is not rebuilt on later attaches.
 */
public abstract class Hilt_StudyTopModeReviewFragment extends Fragment implements b_2 {
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked read in componentManager() never sees a half-built object.
     */
    private volatile g_2 componentManager;
    private ContextWrapper componentContext;
    /**
     * Guards inject(). The Activity and Context overloads of onAttach can both run for one attach,
     * and injection must happen only once.
     */
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    private void initializeComponentContext() {
        // Built once per instance. A later attach keeps the first wrapper, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: keep the framework's null unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Double-checked locking, so createComponentManager() runs at most once even with concurrent
     * callers.
     */
    public final g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Clones the inflater rather than changing it, so the framework's own inflater is left
        // untouched.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast requires the runtime class to be StudyTopModeReviewFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StudyTopModeReviewFragment_GeneratedInjector) generatedComponent()).injectStudyTopModeReviewFragment((StudyTopModeReviewFragment) d_2.a(this));
        }
    }

    /**
     * Package-private, so only classes in this package can extend it.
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
        // Fails if this instance was already attached to a different activity.
        c_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
