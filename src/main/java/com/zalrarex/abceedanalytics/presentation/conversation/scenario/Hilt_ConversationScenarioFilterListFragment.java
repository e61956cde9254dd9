package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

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
 * Base for ConversationScenarioFilterListFragment. It injects the fragment once on attach and
 * supplies a wrapped context, inflater and view-model factory.
 */
public abstract class Hilt_ConversationScenarioFilterListFragment extends Fragment
        implements b_2 {
    /** Context wrapper handed out by getContext() */
    private ContextWrapper componentContext;

    /**
     * volatile so that the unlocked first read in fragmentComponentManager sees a fully
     * constructed manager.
     */
    private volatile g_2 componentManager;

    /** When set, getContext() keeps returning the wrapped context even if the fragment has none */
    private boolean disableGetContextFix;

    /**
     * Held only while creating the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that repeated onAttach calls inject only once.
     */
    private boolean injected;

    Hilt_ConversationScenarioFilterListFragment() {}

    Hilt_ConversationScenarioFilterListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Wraps only once. A later attach keeps the first wrapper rather than building a new one.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the flag clear, a detached fragment reports no context, as the plain Fragment
        // would.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;

        // A wrapper built on an earlier attach must belong to this activity. A null wrapper means
        // this is the first attach, so the check passes.
        c_2.d((wrappedContext == null)
                        || (g_2.d(wrappedContext) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /** Returns the component manager for this fragment, creating it on first use. */
    public final g_2 fragmentComponentManager() {
        // Fast path without the lock. The second check under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before injecting, so if injection throws it is not retried on the next
        // attach.
        if (!injected) {
            injected = true;
            ((ConversationScenarioFilterListFragment_GeneratedInjector) generatedComponent())
                    .injectConversationScenarioFilterListFragment(
                            (ConversationScenarioFilterListFragment) d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to the context from g_2.c. The inflater from super is left
        // unchanged.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
