package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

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
 * Base of WritingExplanationFragment. It wraps the context and injects the fragment once it is
 * attached.
 */
public abstract class Hilt_WritingExplanationFragment extends Fragment implements b_2 {

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean injected = false;


    Hilt_WritingExplanationFragment() {
        super();
    }


    Hilt_WritingExplanationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    public b_2 componentManager() {
        return fragmentComponentManager();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on the first attach, or when the value g_2.d derives from the stored context
        // is this same activity. Per the message, it rejects a retained fragment.
        ContextWrapper wrappedContext = componentContext;
        c_2.d(
                wrappedContext == null || g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapped context is built only once, and later attaches keep it. disableGetContextFix is
     * read from the same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }


    /**
     * This returns null while detached unless disableGetContextFix is set. Otherwise it returns
     * the wrapped context, never the raw one.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * This is false until the first attach and is set only in initializeComponentContext.
     */
    private boolean disableGetContextFix = false;


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context from g_2.c, so views are not inflated with the base
        // inflater's context.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }


    /**
     * Double-checked creation. Because the field is volatile, a thread that skips the lock still
     * sees a fully built manager.
     */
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


    protected g_2 createComponentManager() {
        return new g_2(this);
    }


    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Repeat attaches do nothing. The flag is set before injecting, so an injection that throws is
     * not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            WritingExplanationFragment_GeneratedInjector injector = ((WritingExplanationFragment_GeneratedInjector) generatedComponent());
            WritingExplanationFragment uncheckedFragment = (WritingExplanationFragment) d_2.a(this);
            injector.injectWritingExplanationFragment(uncheckedFragment);
        }
    }
}
