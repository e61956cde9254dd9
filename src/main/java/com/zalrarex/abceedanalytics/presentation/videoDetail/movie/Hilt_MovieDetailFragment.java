/*
 * Attaches a dependency component to a MovieDetailFragment and injects it. On attach it wraps the
 * host context once, builds the component manager lazily, and injects the subclass's fields a
 * single time. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment
 * instead of the plain host context. The default ViewModel factory is routed through
 * DefaultViewModelFactories, with the superclass factory passed in.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

public abstract class Hilt_MovieDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first attach from the host context and null until then; getContext returns this
     * same wrapper afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the unlocked first read in fragmentComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from FragmentGetContextFix on the first attach; when true, getContext still returns the
     * wrapper after super.getContext() has gone null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MovieDetailFragment() {
        this.disableGetContextFix = false;
    }

    Hilt_MovieDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public void onAttach(Activity activity) {
        boolean contextMatches = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: the fragment is first attached to activity A, so componentContext wraps A; a
        // later attach to activity B makes findActivity return A, which is not B, so checkState
        // throws with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        initializeComponentContext();
        inject();
    }

    /**
     * The body runs only while componentContext is null, so the wrapper and the flag are fixed by
     * the first attach and kept for later ones.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * building a manager.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }

        }
        return this.componentManager;
    }

    /**
     * Protected hook used once by fragmentComponentManager; the manager it returns is bound to
     * this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager((Fragment) this);
    }

    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Returns null while detached unless the fix is disabled; otherwise it returns the wrapper,
     * creating it first if needed.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initializeComponentContext();
        return (Context) this.componentContext;
    }

    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (androidx.lifecycle.ViewModelProvider.Factory) DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Both onAttach overloads call inject, so the flag is set first and any later call
            // becomes a no-op.
            this.injected = true;
            ((MovieDetailFragment_GeneratedInjector) this.generatedComponent()).injectMovieDetailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Clones the inflater with a context wrapper tied to this fragment, so views inflated
        // through it get that wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
