package com.zalrarex.abceedanalytics.presentation.home.conversation;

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
 * Base for ConversationHomeFragment. It injects it once when attached and wraps the Context and
 * LayoutInflater the fragment exposes.
 */
public abstract class Hilt_ConversationHomeFragment extends Fragment implements b_2 {

    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;
    private boolean injected = false;

    Hilt_ConversationHomeFragment() {
    }

    Hilt_ConversationHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    /**
     * The volatile field and lock make concurrent first calls agree on one manager instance. Only
     * the first caller creates it.
     */
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Holds on first attach, when wrapper is null. After that, only the activity that g_2.d
        // gives back for the cached wrapper is accepted.
        c_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null from super means not attached. Unless disableGetContextFix is true, this returns
        // null rather than the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the wrapped context for views it inflates. baseInflater itself is left
        // unchanged.
        return baseInflater.cloneInContext(g_2.c(baseInflater, this));
    }

    protected void inject() {
        // Marked before injecting, so repeated attaches and the second onAttach overload skip it.
        if (!injected) {
            injected = true;
            ((ConversationHomeFragment_GeneratedInjector) generatedComponent())
                    .injectConversationHomeFragment((ConversationHomeFragment) d_2.a(this));
        }
    }
}
