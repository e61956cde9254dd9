/*
 * Base fragment that connects KamiwariFragment to Hilt. On attach it wraps the host context once
 * in a component-aware ContextWrapper, then injects members once through
 * KamiwariFragment_GeneratedInjector. getContext and onGetLayoutInflater both expose wrapped
 * contexts, so callers and inflated views see the wrapper rather than the raw host.
 * componentContext and disableGetContextFix are shared by onAttach, getContext and
 * initializeComponentContext. Reattaching the same instance to a different activity fails the
 * state check in onAttach(Activity).
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_KamiwariFragment extends Fragment implements GeneratedComponentManagerHolder {

    // Generated Component
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context's Hilt flag on first wrap. When true, getContext no longer
     * returns null once the superclass context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();

    // Generated Component
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_KamiwariFragment() {
        super();
        disableGetContextFix = false;
    }

    Hilt_KamiwariFragment(int layoutId) {
        super(layoutId);
        disableGetContextFix = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach. The null check in
        // initializeComponentContext and the injected flag make the second pass do nothing.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is null. Later it passes only if the
        // existing wrapper resolves to this same activity, so a fragment carried over to a new
        // activity throws here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    // Generated Component
    private void initializeComponentContext() {
        // The wrapper is built once and never replaced, so a later attach keeps the first host's
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the superclass context is null, and null is returned as a
        // plain fragment would, unless the fix flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so views inflated for this fragment get a context
        // tied to its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            // Flag set before the injector call; a throw during injection leaves it set and
            // prevents a retry.
            injected = true;
            ((KamiwariFragment_GeneratedInjector) generatedComponent())
                    .injectKamiwariFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to the Hilt fragment helper, and uses the result as this
        // fragment's ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
