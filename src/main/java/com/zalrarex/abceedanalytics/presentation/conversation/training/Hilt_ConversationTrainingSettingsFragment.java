/*
 * Base fragment that adds Hilt injection on top of ConversationBaseFragment. On the first attach
 * it wraps the host context in a component-aware ContextWrapper and injects the subclass once. It
 * then serves that wrapper from getContext and through a cloned LayoutInflater, so views inflated
 * by the fragment see the fragment's component. Both onAttach overloads run the same steps in the
 * same order, and the Activity overload also checks that a repeat attach comes from the same
 * activity. The component manager is created lazily under double-checked locking.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragment;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragment_GeneratedInjector;

public abstract class Hilt_ConversationTrainingSettingsFragment extends ConversationBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and never reset here, so it lasts for the life of this fragment
     * instance.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read from the host context when the wrapper is first created; it decides what getContext
     * returns after detach.
     */
    private boolean disableGetContextFix = false;

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // With no wrapper yet the check passes; otherwise the wrapper's activity must be the one
        // now attaching, or an IllegalStateException carrying this message is thrown.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, so with the fix enabled this returns null; with
        // it disabled it falls through and returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates with a copy of the inflater whose context is a component-aware wrapper, leaving
        // the inflater from super unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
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

    protected void inject() {
        // Both onAttach overloads call this, so the flag makes only the first one inject.
        if (!injected) {
            injected = true;
            ((ConversationTrainingSettingsFragment_GeneratedInjector) generatedComponent()).injectConversationTrainingSettingsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's fragment factory, with the platform
        // default as the base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
