/*
 * Adds Hilt injection to a fragment and routes its context, layout inflater and default ViewModel
 * factory through the fragment's component. Each onAttach overload builds a wrapped context once,
 * then calls inject(). inject() casts the lazily built component to
 * TaskDetailFragment_GeneratedInjector and passes this fragment in. The wrapper and the injected
 * flag persist, so a repeat attach redoes neither step.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

public abstract class Hilt_TaskDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile because componentManager() reads it outside the lock; the second null check inside
     * the lock keeps two racing threads from building two managers.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads run this pair; the null check in initializeComponentContext and the
        // injected flag turn a repeat into a no-op.
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the stored wrapper's
        // activity is this one. Any other activity throws IllegalStateException, since the wrapper
        // built for the old activity would otherwise be kept and reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public Context getContext() {
        // Before attach, report no context unless the fix is disabled
        if ((super.getContext() == null) && !this.disableGetContextFix)
            return null;

        this.initializeComponentContext();
        return this.componentContext;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a nested call during injection returns at once.
            this.injected = true;
            ((TaskDetailFragment_GeneratedInjector)this.generatedComponent()).injectTaskDetailFragment(
                    (TaskDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware ViewModel factory that falls back to the fragment's own default one.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone swaps in a context through which views inflated by this fragment can reach its
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    Hilt_TaskDetailFragment() {
    }

    Hilt_TaskDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
