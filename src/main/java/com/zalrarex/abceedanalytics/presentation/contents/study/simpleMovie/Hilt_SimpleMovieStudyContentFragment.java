/*
 * Base class for SimpleMovieStudyContentFragment, a plain Fragment, that hooks it into Hilt and
 * injects its fields when it attaches. Attaching builds a context wrapper on the first call and
 * then injects through the component held by a FragmentComponentManager, which is created lazily
 * under a lock. The wrapper is what getContext returns and what the layout inflater is rebuilt
 * around, and the ViewModel factory comes from DefaultViewModelFactories. Repeated attaches to the
 * same activity do no extra work.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SimpleMovieStudyContentFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile plus componentManagerLock give one manager per fragment even if two threads ask at
     * once.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set together with the wrapper at the first attach, and it decides what getContext does once
     * the fragment has no host.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component is called, so a nested or repeated inject call returns at once.
     */
    private boolean injected = false;

    Hilt_SimpleMovieStudyContentFragment() {
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper must exist before injection. The guards make it harmless when
        // both onAttach overloads run these steps for one attach.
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
        // The saved wrapper outlives a detach, so a reattach to a new activity fails this check
        // instead of keeping the old activity's context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_SimpleMovieStudyContentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; every later call keeps the one made against
            // the original host.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Null host with the fix enabled gives null. With the fix disabled, the cached wrapper is
        // returned regardless.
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
            // The component must implement SimpleMovieStudyContentFragment_GeneratedInjector and
            // this object must be a SimpleMovieStudyContentFragment, or the casts fail.
            this.injected = true;
            ((SimpleMovieStudyContentFragment_GeneratedInjector) generatedComponent()).injectSimpleMovieStudyContentFragment((SimpleMovieStudyContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater each time, so inflated views get a context
        // linked to this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
