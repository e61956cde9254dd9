/*
 * Acts as the Hilt base class of ConversationHomeFragment. The first attach builds one context
 * wrapper from the host context, and inject then hands the subclass to its component. A
 * FragmentComponentManager, made lazily behind a lock and kept thereafter, supplies that
 * component. getContext returns the cached wrapper, each onGetLayoutInflater call clones the
 * inflater into a fresh wrapper, and the view-model factory is Hilt's fragment factory over the
 * framework default. The package-private constructors and the cast in inject mean the subclass
 * must be ConversationHomeFragment in this package.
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

public abstract class Hilt_ConversationHomeFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile because getComponentManager reads it without the lock; this keeps a partly built
     * manager from being seen.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix = false;
    private boolean injected = false;

    Hilt_ConversationHomeFragment() {
    }

    Hilt_ConversationHomeFragment(int contentLayoutId) {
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
        // The first check skips locking once the manager exists. The second, inside the lock,
        // stops two threads from each building one.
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
        // super.onAttach may route through the Activity overload as well. The null check in
        // initializeComponentContext and the injected flag make the repeat harmless.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Holds on first attach, when wrapper is null. After that, only the activity that FragmentComponentManager.findActivity
        // gives back for the cached wrapper is accepted.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before any initializeComponentContext the flag is false, so this returns null until the
        // fragment has attached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only on the first call; the fix flag is read from the same base context at
            // that moment.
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
        // A new wrapper per call, built over the base inflater and not shared with
        // componentContext.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // Flag set ahead of the cast and call, so a throw during injection leaves it set and
            // no retry happens.
            injected = true;
            ((ConversationHomeFragment_GeneratedInjector) generatedComponent())
                    .injectConversationHomeFragment((ConversationHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
