/*
 * Base fragment that gives its subclass a context wrapped by FragmentComponentManager and injects
 * the subclass's members when it attaches. Each onAttach builds the wrapper through
 * initializeComponentContext and then calls inject(), which asks the lazily created component
 * manager for its component, casts it to the injector interface and injects this fragment.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through that same
 * wrapper or manager. The first wrapper is kept for the fragment's lifetime, and attaching again
 * to a different activity fails the state check in onAttach.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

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

public abstract class Hilt_ConversationScenarioFilterListFragment extends Fragment
        implements GeneratedComponentManager {
    /** Context wrapper handed out by getContext() */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /** When set, getContext() keeps returning the wrapped context even if the fragment has none */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected;

    /**
     * Package-private constructors, so only classes in this package can extend this fragment.
     */
    Hilt_ConversationScenarioFilterListFragment() {}

    Hilt_ConversationScenarioFilterListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Built once only; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that it still resolves to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same unwrapped context at the moment the wrapper is built, so the flag
            // never changes after the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and this returns null like a plain Fragment;
        // with the fix disabled it falls through and returns the stored or newly built wrapper
        // instead.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;

        // A non-null wrapper means an earlier attach happened; it must resolve to this activity,
        // otherwise checkState fails with the message below.
        Preconditions.checkState((wrappedContext == null)
                        || (FragmentComponentManager.findActivity(wrappedContext) == activity),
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

    /** Returns the component manager for this fragment, creating it on first use. */
    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures that only one manager is created when two threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a second onAttach skips injection. The
            // cast of this assumes the instance is a ConversationScenarioFilterListFragment.
            injected = true;
            ((ConversationScenarioFilterListFragment_GeneratedInjector) generatedComponent())
                    .injectConversationScenarioFilterListFragment(
                            (ConversationScenarioFilterListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper. The inflater from super is left
        // unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory to DefaultViewModelFactories, which returns the factory used for
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
