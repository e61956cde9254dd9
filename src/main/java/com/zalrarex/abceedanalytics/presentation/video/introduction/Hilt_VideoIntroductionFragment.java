package com.zalrarex.abceedanalytics.presentation.video.introduction;

import L7.a_2;

import P7.g_2;

import R7.b_2;
import R7.c_2;
import R7.d_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Injection happens in onAttach, through the component reached via generatedComponent().
 */
public abstract class Hilt_VideoIntroductionFragment extends BottomSheetDialogFragment implements b_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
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

    public b_2 componentManager() {
        return this.getComponentManager();
    }

    private void initializeComponentContext() {
        // The wrapper is built once, and later calls keep the first one. The flag is read from the
        // same base context at that moment.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }

    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final g_2 getComponentManager() {
        // The field is volatile, so the unlocked first read sees a fully built manager or null,
        // never a partly built one.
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
        // While detached, super.getContext() is null and this returns null, unless the flag was
        // set at an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the same activity the existing wrapper belongs to.
        c_2.d(this.componentContext == null || g_2.d(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A clone is returned, so the inflater from super keeps its own context.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((VideoIntroductionFragment_GeneratedInjector) this.generatedComponent()).injectVideoIntroductionFragment((VideoIntroductionFragment) d_2.a(this));
        }

    }
}
