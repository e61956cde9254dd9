package com.zalrarex.abceedanalytics.presentation.myWord.edit;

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
 * Fragment base that wraps the host context for the component and injects once on attach.
 */
public abstract class Hilt_MyWordDetailFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;

    private volatile g_2 componentManager;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MyWordDetailFragment() {
    }

    Hilt_MyWordDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * On Android, onAttach(Context) also invokes the deprecated onAttach(Activity) when an
     * activity hosts the fragment, so both overloads run. The null check in
     * initializeComponentContext and the injected flag keep this to one wrapper and one injection.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // The condition holds when no wrapper exists yet or when it belongs to this same activity.
        // The message describes the other case: a reattach to a different context.
        c_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones rather than mutates, so only this fragment's inflater uses the wrapped context.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(g_2.c(localInflater, this));
    }

    /**
     * Built once. The wrapper is never cleared, even after detach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless disableGetContextFix was set at first attach. If
        // it was set, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyWordDetailFragment_GeneratedInjector) generatedComponent()).injectMyWordDetailFragment((MyWordDetailFragment) d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
