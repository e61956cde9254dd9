/*
 * Gives the video-introduction bottom sheet its Hilt wiring: a component manager built on first
 * demand, a context wrapper that ties the host context to it, and a one-time injection of
 * VideoIntroductionFragment. Attaching builds the wrapper and then injects. After that,
 * getContext, the layout inflater and the default ViewModel factory go through the wrapper or the
 * manager. Both onAttach overloads share the wrapper and the injected flag, so injection runs once
 * however many attach callbacks arrive.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoIntroductionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager only after another
     * thread has fully built it.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock;
    private boolean injected;

    Hilt_VideoIntroductionFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    Hilt_VideoIntroductionFragment(int panelResourceId) {
        super(panelResourceId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    /**
     * Only the first call with a null wrapper builds it, so a later host context is ignored;
     * onAttach(Activity) rejects a different activity before relying on this.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled, instead of handing
        // out a wrapper around a stale host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Runs first so super.getContext is set before the wrapper is built. In AndroidX it also
        // calls onAttach(Activity) when an activity hosts the fragment, which does the setup and
        // leaves the two calls below as no-ops.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity would keep the old wrapper, so that
        // case throws IllegalStateException here.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a failing injection is not retried on a later
            // attach.
            this.injected = true;
            ((VideoIntroductionFragment_GeneratedInjector) this.generatedComponent()).injectVideoIntroductionFragment((VideoIntroductionFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
