/*
 * Injects LiveLectureSessionListFragment through Hilt when it is attached. Each onAttach overload
 * builds a component-aware ContextWrapper around the host context once, then calls inject(), which
 * runs the injector a single time. getContext() and onGetLayoutInflater hand out wrapped contexts,
 * so inflated views and context lookups reach the fragment's component. The
 * FragmentComponentManager is created lazily under a lock. The Activity overload of onAttach
 * rejects reattachment to a different activity.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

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

public abstract class Hilt_LiveLectureSessionListFragment extends Fragment implements GeneratedComponentManager {
    // Generated Component holder state
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext() returns the
     * wrapper even after super.getContext() has become null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Hilt generated constructor
     */
    Hilt_LiveLectureSessionListFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag makes injection happen once, across both onAttach overloads and across repeated
     * attaches.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveLectureSessionListFragment_GeneratedInjector) generatedComponent()).injectLiveLectureSessionListFragment((LiveLectureSessionListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Only the first call wraps a context, so the wrapper stays bound to the first host it saw.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached and the fix is enabled, this returns null like a plain Fragment rather
        // than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Same double-checked locking as the activity: a lock-free read first, then a second check
     * under componentManagerLock.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_LiveLectureSessionListFragment(int i) {
        super(i);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with a wrapped context lets views created by this fragment resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextCheck = componentContext;
        // Compares the activity inside the existing wrapper with the new one; a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(contextCheck == null || FragmentComponentManager.findActivity(contextCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this overload does not check the new context against an
        // earlier wrapper.
        initializeComponentContext();
        inject();
    }
}
