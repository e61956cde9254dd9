/*
 * Hooks ConversationFreeTalkHomeFragment into Hilt as its base class. On attach, it wraps the host
 * context once and then injects the subclass through its component. That component comes from a
 * FragmentComponentManager that is built lazily under a lock and kept for the fragment's life.
 * getContext and onGetLayoutInflater hand out context wrappers bound to this fragment, and view
 * models resolve through Hilt's fragment factory. Subclasses must sit in this package, because
 * both constructors are package-private, and must be ConversationFreeTalkHomeFragment, because
 * inject casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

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

public abstract class Hilt_ConversationFreeTalkHomeFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so that a thread which skips the lock in getComponentManager still sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking takes the lock only while the field is null, so
     * createComponentManager runs at most once per instance.
     */
    public final FragmentComponentManager getComponentManager() {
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
        // Both overloads may run during one attach. The null check in initializeComponentContext
        // and the injected flag make the second pass do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // The flag stays false until the first initializeComponentContext, so a fragment that was
        // never attached returns null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike componentContext, a fresh wrapper is built on every call, and it wraps the base
        // inflater rather than the host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the casts and the injection call, so a throw from them still
            // leaves the fragment marked and injection is not retried.
            injected = true;
            ((ConversationFreeTalkHomeFragment_GeneratedInjector) generatedComponent())
                    .injectConversationFreeTalkHomeFragment((ConversationFreeTalkHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
