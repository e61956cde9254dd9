/*
 * Base class that wires ConversationLevelTestFragment into Hilt. On attach it wraps the host
 * context in a component-aware ContextWrapper, creates the fragment component manager lazily under
 * a lock, and injects the fragment once through ConversationLevelTestFragment_GeneratedInjector.
 * getContext and the layout inflater route through wrapped contexts, and the default ViewModel
 * factory through Hilt.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationBaseFragment;

public abstract class Hilt_ConversationLevelTestFragment extends ConversationBaseFragment implements GeneratedComponentManager<Object>
{
    /**
     * Wrapped context created on the first attach and kept afterwards; getContext returns it in
     * place of the host context.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in fragmentComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    private boolean injected;
    
    public Hilt_ConversationLevelTestFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }
    
    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }
    
    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // initializeComponentContext runs before inject, so the wrapper exists by the time the
        // fields are filled.
        this.inject();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only to the same activity as the stored wrapper. Attaching to
        // another activity fails this check, because the wrapper and the injected fields would
        // still belong to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public Context getContext() {
        // Returns null while detached, like a plain fragment, unless the fix flag read at attach
        // says to keep returning the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return (Context)this.componentContext;
    }
    
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    protected void inject() {
        // The injected flag means that when both onAttach overloads run, only the first one fills
        // the fields.
        if (!this.injected) {
            this.injected = true;
            ((ConversationLevelTestFragment_GeneratedInjector)this.generatedComponent()).injectConversationLevelTestFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware wrapper, so views inflated for this
        // fragment can reach its Hilt component.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
