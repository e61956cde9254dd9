package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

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

public abstract class Hilt_TaskConversationHomeFragment extends Fragment implements b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Built only once, so the context is captured on the first attach and reused afterwards.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = L7.a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The condition holds only when no component context exists yet or g_2.d of it is this
        // same activity; the message states that these fragments should not be retained.
        c_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_TaskConversationHomeFragment() {}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a cloned inflater whose context comes from
        // g_2.c, not the host's inflater.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the L7.a_2 flag is set; otherwise it always returns
        // componentContext, never super's context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Neither constructor registers anything; injection rests entirely on onAttach.
     */
    Hilt_TaskConversationHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TaskConversationHomeFragment_GeneratedInjector)generatedComponent())
                    .injectTaskConversationHomeFragment((TaskConversationHomeFragment) d_2.a(this));
        }
    }

    private boolean injected = false;
}
