/*
 * Base fragment that builds a component-aware context wrapper when the fragment attaches and asks
 * the fragment's component to fill the members of the subclass. The component manager is created
 * lazily under a lock, and both generatedComponent and inject use it. getContext and the cloned
 * layout inflater return wrappers from FragmentComponentManager.createContextWrapper in place of
 * the plain host context. A subclass must be a WritingExplanationFragment, because inject casts
 * this to that type. The default ViewModel factory is also passed through
 * DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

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

public abstract class Hilt_WritingExplanationFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Written only once, under componentManagerLock, and volatile, so the unlocked first read in
     * fragmentComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first attach and never cleared here, so every later attach reuses it. That is why
     * onAttach(Activity) compares the activity behind it with the new one.
     */
    private ContextWrapper componentContext;

    /**
     * Set to true before the injector runs, so the body of inject executes at most once per
     * instance.
     */
    private boolean injected = false;


    Hilt_WritingExplanationFragment() {
        super();
    }


    Hilt_WritingExplanationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on the first attach, or when the value FragmentComponentManager.findActivity derives from the stored context
        // is this same activity. Per the message, it rejects a retained fragment.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


    /**
     * initializeComponentContext and inject each check their own state first. Because of that,
     * this path and onAttach(Activity) can both run without making a second wrapper or injecting a
     * second time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context at the moment the wrapper is made, and used later by
            // getContext to decide its answer while the fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // While the fragment is detached, the base context is null, so by default this returns
        // null instead of the stored wrapper. Only when the fix is disabled does the method fall
        // through and return componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private boolean disableGetContextFix = false;


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context from FragmentComponentManager.createContextWrapper, so views are not inflated with the base
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Hook that a subclass can override. It is reached at most once per instance, from
     * fragmentComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory that Fragment supplies with
        // DefaultViewModelFactories.getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    protected void inject() {
        if (!injected) {
            injected = true;
            // The component must implement WritingExplanationFragment_GeneratedInjector, and this
            // object must be a WritingExplanationFragment, or these casts throw
            // ClassCastException.
            WritingExplanationFragment_GeneratedInjector injector = ((WritingExplanationFragment_GeneratedInjector) generatedComponent());
            WritingExplanationFragment uncheckedFragment = (WritingExplanationFragment) UnsafeCasts.unsafeCast(this);
            injector.injectWritingExplanationFragment(uncheckedFragment);
        }
    }
}
