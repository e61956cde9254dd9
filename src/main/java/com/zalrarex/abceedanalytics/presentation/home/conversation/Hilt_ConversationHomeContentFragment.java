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
 * Base for ConversationHomeContentFragment. It injects once on attach and supplies its own
 * Context, inflater and ViewModel factory.
 */
public abstract class Hilt_ConversationHomeContentFragment extends Fragment implements b_2 {

    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;
    private boolean injected = false;

    Hilt_ConversationHomeContentFragment() {
    }

    Hilt_ConversationHomeContentFragment(int contentLayoutId) {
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
     * volatile plus the second null check under the lock ensure at most one manager is created and
     * others see it fully built.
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
        // componentContext is built once and kept, so re-attaching to another activity would reuse
        // a stale wrapper. This condition rejects that case.
        c_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // A null from super means detached. The cached wrapper is returned anyway only when
        // disableGetContextFix was set at first initialization.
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
        return baseInflater.cloneInContext(g_2.c(baseInflater, this));
    }

    protected void inject() {
        // Both onAttach overloads can run for one attach. This guard keeps injection to a single
        // call, even if that call throws.
        if (!injected) {
            injected = true;
            ((ConversationHomeContentFragment_GeneratedInjector) generatedComponent())
                    .injectConversationHomeContentFragment((ConversationHomeContentFragment) d_2.a(this));
        }
    }
}
