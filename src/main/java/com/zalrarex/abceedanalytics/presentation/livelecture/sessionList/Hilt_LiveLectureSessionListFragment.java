package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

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
 * Injection happens on attach, at most once per instance, guarded by the injected flag.
 */
public abstract class Hilt_LiveLectureSessionListFragment extends Fragment implements b_2 {
    // Generated Component holder state
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    /**
     * While false, a detached fragment reports a null context instead of the cached
     * componentContext.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveLectureSessionListFragment_GeneratedInjector) generatedComponent()).injectLiveLectureSessionListFragment((LiveLectureSessionListFragment) d_2.a(this));
        }
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        // Built on the first attach and then kept, so later attaches reuse the first wrapper.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Mirrors a plain Fragment, which returns null when it is not attached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final g_2 fragmentComponentManager() {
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
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater and leaves the one from the superclass unchanged.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextCheck = componentContext;
        // The check passes only on a first attach, or when the cached wrapper unwraps to this same
        // activity. A fragment reattached to another activity would otherwise keep a stale
        // context.
        c_2.d(contextCheck == null || g_2.d(contextCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is set up before inject() is called.
        initializeComponentContext();
        inject();
    }
}
