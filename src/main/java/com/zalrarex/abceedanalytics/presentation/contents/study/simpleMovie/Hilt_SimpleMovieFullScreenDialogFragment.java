/*
 * Base class for SimpleMovieFullScreenDialogFragment, a DialogFragment, that connects it to a Hilt
 * component and injects its fields on attach. Each onAttach overload wraps the host context once
 * and then calls inject, which obtains the component from a FragmentComponentManager created on
 * first use. getContext returns the same wrapper, and the layout inflater is cloned around a fresh
 * wrapper. The default ViewModel factory is replaced by one from DefaultViewModelFactories, built
 * from the base factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SimpleMovieFullScreenDialogFragment extends DialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Written once under componentManagerLock; volatile lets readers skip the lock after that.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true for the instance's lifetime, so injection never repeats on a later attach.
     */
    private boolean injected = false;

    Hilt_SimpleMovieFullScreenDialogFragment() {
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach. Otherwise the activity behind the saved
        // wrapper must be this one, because the wrapper is never rebuilt.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_SimpleMovieFullScreenDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same host context that the wrapper was built on, and not read again.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, this returns null like a plain fragment. With the
        // fix disabled, the first wrapper is returned even when there is no host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SimpleMovieFullScreenDialogFragment_GeneratedInjector) generatedComponent()).injectSimpleMovieFullScreenDialogFragment((SimpleMovieFullScreenDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in a wrapper bound to this fragment, so
        // inflated views resolve against it.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
