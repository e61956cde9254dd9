/*
 * Injects BookMockExamSelectionTabFragment from a component reached through a lazily built
 * FragmentComponentManager. Each onAttach overload builds a wrapped component context on first
 * use, then calls inject(), which fills the members at most once. getContext returns that wrapper
 * instead of the host context. onGetLayoutInflater clones the inflater over a new wrapper. The
 * Activity overload also refuses a re-attach to a different activity, and view models come through
 * DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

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

public abstract class Hilt_BookMockExamSelectionTabFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards; getContext
     * hands it out.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even while super.getContext() is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when onAttach runs again, or when both overloads run for one
     * attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach always passes because the wrapper is still null. A later attach fails
        // when FragmentComponentManager.findActivity of the stored wrapper is not the new activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
            "onAttach called multiple times with different Context! " + 
            "Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(). On a re-attach to the same activity, the stored
        // wrapper is reused and not rebuilt.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext() is null and null is returned, unless
        // the fix is disabled; then the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the context from FragmentComponentManager.createContextWrapper, so inflated views get that context
        // instead of the base one.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory to
        // DefaultViewModelFactories.getFragmentFactory so it is wrapped and not lost.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((BookMockExamSelectionTabFragment_GeneratedInjector) generatedComponent()).injectBookMockExamSelectionTabFragment((BookMockExamSelectionTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    Hilt_BookMockExamSelectionTabFragment() {
        // Unlike the activity bases, the constructors register nothing; injection waits for
        // onAttach.
        super();
    }

    Hilt_BookMockExamSelectionTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
