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
 * Base for ConversationFreeTalkHomeFragment. It injects the fragment once on first attach and
 * hands out a wrapped Context and LayoutInflater.
 */
public abstract class Hilt_ConversationFreeTalkHomeFragment extends Fragment implements b_2 {

    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;
    private boolean injected = false;

    Hilt_ConversationFreeTalkHomeFragment() {
    }

    Hilt_ConversationFreeTalkHomeFragment(int contentLayoutId) {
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
     * Double-checked locking. The volatile field makes a manager built under the lock visible to
     * threads that skip the lock.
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
        // This passes only on first attach, or when the cached wrapper maps back to this same
        // activity. componentContext is never replaced after it is set.
        c_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the flag unset, a detached fragment reports null. With it set, the wrapper from the
        // first attach is still returned.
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
        // The flag is set before the call, so the other onAttach overload or a thrown injection
        // never injects a second time.
        if (!injected) {
            injected = true;
            ((ConversationFreeTalkHomeFragment_GeneratedInjector) generatedComponent())
                    .injectConversationFreeTalkHomeFragment((ConversationFreeTalkHomeFragment) d_2.a(this));
        }
    }
}
