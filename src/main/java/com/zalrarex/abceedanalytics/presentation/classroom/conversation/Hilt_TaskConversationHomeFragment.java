/*
 * Base fragment that injects TaskConversationHomeFragment through Hilt's FragmentComponentManager.
 * Either onAttach overload builds a wrapped component context the first time, then calls inject().
 * inject() uses its flag to run the injection at most once per instance. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment rather than the host's raw
 * context. The component manager is created lazily under double-checked locking.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TaskConversationHomeFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by initializeComponentContext from super.getContext() and reused afterward.
     * onAttach(Activity) compares its activity against the newly attached one.
     */
    private ContextWrapper componentContext;

    /**
     * Read at the same moment the wrapper is built. When true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so that the double-checked read in fragmentComponentManager sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * A private lock object keeps creation serialized without locking on the fragment.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call, while the wrapper is null, does any work. Later calls keep the first
     * wrapper and flag even if the host context has since changed.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, because initializeComponentContext reads
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // The unlocked read skips the lock once the manager exists, and the locked re-check stops
        // two threads from both creating one.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The condition holds only when no component context exists yet or FragmentComponentManager.findActivity of it is this
        // same activity; the message states that these fragments should not be retained.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper is built only after the state check passes; for a fresh fragment, the check
        // passes because the wrapper is still null.
        initializeComponentContext();
        inject();
    }

    /**
     * Unlike the activity's constructors, this one registers nothing; injection happens in
     * onAttach.
     */
    Hilt_TaskConversationHomeFragment() {}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a cloned inflater whose context comes from
        // FragmentComponentManager.createContextWrapper, not the host's inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the FragmentGetContextFix flag is set; otherwise it always returns
        // componentContext, never super's context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    Hilt_TaskConversationHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected void inject() {
        // The flag is set before injecting, and both onAttach overloads call this method. When
        // both run, the fragment is still injected only once.
        if (!injected) {
            injected = true;
            ((TaskConversationHomeFragment_GeneratedInjector)generatedComponent())
                    .injectTaskConversationHomeFragment((TaskConversationHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;
}
