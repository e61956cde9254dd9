/*
 * Serves as the Hilt base for ConversationHomeContentFragment. Attaching wraps the host context a
 * single time and then injects the subclass via its component. The component is taken from a
 * FragmentComponentManager that is created lazily under a private lock and reused afterwards.
 * getContext returns the cached wrapper, onGetLayoutInflater clones the inflater into a new
 * wrapper, and view models go through Hilt's fragment factory. The package-private constructors
 * and the cast in inject require a ConversationHomeContentFragment subclass in this package.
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

public abstract class Hilt_ConversationHomeContentFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile because getComponentManager reads it outside the lock; without that, a reader could
     * see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;
    private boolean injected = false;

    Hilt_ConversationHomeContentFragment() {
    }

    Hilt_ConversationHomeContentFragment(int contentLayoutId) {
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

    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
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
        // The wrapper is null on the first attach. After that, the cached wrapper's activity must
        // be this activity, or checkState throws IllegalStateException.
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
        // Returns null when the framework holds no context and the flag is off; the flag can only
        // turn on inside initializeComponentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Runs once: both the wrapper and the flag are taken from the context present at the first
        // call.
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
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so repeated attach calls or a failed injection never
            // inject twice.
            injected = true;
            ((ConversationHomeContentFragment_GeneratedInjector) generatedComponent())
                    .injectConversationHomeContentFragment((ConversationHomeContentFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
