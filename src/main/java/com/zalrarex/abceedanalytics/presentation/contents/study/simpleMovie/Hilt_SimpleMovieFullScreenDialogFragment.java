package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SimpleMovieFullScreenDialogFragment that hooks a component context and one-time member
 * injection into attach. inject casts the result for this to that subclass, so only it may extend
 * this class.
 */
public abstract class Hilt_SimpleMovieFullScreenDialogFragment extends DialogFragment implements b_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager published under the lock is seen fully by threads that check it
     * without locking.
     */
    private volatile g_2 componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SimpleMovieFullScreenDialogFragment() {
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context comes before inject so that injection can rely on it. Both onAttach
        // overloads do this, and the guards make the second call do nothing.
        initializeComponentContext();
        inject();
    }

    public final g_2 fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The re-check under the lock limits createComponentManager to one call when
                    // threads race.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // The first attach has no stored context and always passes true. Later attaches compare
        // against the activity derived from the stored wrapper.
        if (contextWrapper != null && g_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        c_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_SimpleMovieFullScreenDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null. Without disableGetContextFix this returns
        // null instead of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Set before the injector call so that repeated attaches or re-entry cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((SimpleMovieFullScreenDialogFragment_GeneratedInjector) generatedComponent()).injectSimpleMovieFullScreenDialogFragment((SimpleMovieFullScreenDialogFragment) d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context into every view this dialog inflates.
        return result.cloneInContext(g_2.c(result, this));
    }
}
