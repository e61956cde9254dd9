/*
 * Base class for SimpleMovieStudyFragment, a Fragment, that binds it to a Hilt component and
 * injects its fields during attach. Each onAttach overload first creates a wrapper around the host
 * context once, then runs inject against the component supplied by a FragmentComponentManager that
 * is built on first request. That wrapper backs getContext, a clone of the layout inflater uses a
 * wrapper tied to this fragment, and the ViewModel factory is wrapped by
 * DefaultViewModelFactories. Both the wrapper and the injection are one-time steps per instance.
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

public abstract class Hilt_SimpleMovieStudyFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Double-checked with componentManagerLock; volatile makes the unlocked read see the finished
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured once from the host context; when true, getContext returns the cached wrapper even
     * after detach.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run per instance, even across several attaches.
     */
    private boolean injected = false;

    Hilt_SimpleMovieStudyFragment() {
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The wrapper comes first and injection second; when both overloads fire for one attach,
        // the second pass does nothing.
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
        // A later attach with another activity is rejected, since the cached wrapper still points
        // at the first one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_SimpleMovieStudyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Same host context as the wrapper above; this is the only place the flag is read.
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
        // With no host and the fix enabled this matches a plain fragment by returning null;
        // otherwise the saved wrapper is returned.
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
            // The flag goes up first, so even a call made during injection does not inject a
            // second time.
            this.injected = true;
            ((SimpleMovieStudyFragment_GeneratedInjector) generatedComponent()).injectSimpleMovieStudyFragment((SimpleMovieStudyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper for this fragment, so views inflated from it resolve through
        // this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
