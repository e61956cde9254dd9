package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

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

public abstract class Hilt_BookMockExamSelectionTabFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final g_2 componentManager() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach always passes because the wrapper is still null. A later attach fails
        // when g_2.d of the stored wrapper is not the new activity.
        c_2.d(
            wrapper == null || g_2.d(wrapper) == activity, 
            "onAttach called multiple times with different Context! " + 
            "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On attach both onAttach overloads may run. The null check in initializeComponentContext
        // and the injected flag keep this a single initialization and a single injection.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is created once. Later attaches reuse the first one.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null and null is returned. If disableGetContextFix
        // was set, the earlier wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the context from g_2.c, so inflated views get that context
        // instead of the base one.
        return baseInflater.cloneInContext(g_2.c(baseInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BookMockExamSelectionTabFragment_GeneratedInjector) generatedComponent()).injectBookMockExamSelectionTabFragment((BookMockExamSelectionTabFragment) d_2.a(this));
        }
    }
    /**
     * The constructors do not inject. Injection waits until onAttach.
     */
    Hilt_BookMockExamSelectionTabFragment() {
        super();
    }

    Hilt_BookMockExamSelectionTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
