package com.zalrarex.abceedanalytics.presentation.contents.study.setting;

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
 * Base for VideoStreamingSettingSheetFragment that ties a component context and member injection
 * to the bottom sheet's attach lifecycle. inject casts the result for this to
 * VideoStreamingSettingSheetFragment, so only that subclass may extend it.
 */
public abstract class Hilt_VideoStreamingSettingSheetFragment extends BottomSheetDialogFragment implements b_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager built under the lock on one thread is fully visible to threads
     * that read it outside the lock.
     */
    private volatile g_2 componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_VideoStreamingSettingSheetFragment() {
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context is set before inject so that injection can see it. Both onAttach
        // overloads run this pair; the null check and the injected flag make the second run a
        // no-op.
        initializeComponentContext();
        inject();
    }

    public final g_2 fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock keeps createComponentManager to at
                    // most one call, even when two threads pass the first check together.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Only a context built on an earlier attach is compared. On the first attach
        // componentContext is null, so true is passed.
        if (contextWrapper != null && g_2.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        c_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_VideoStreamingSettingSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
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
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. Unless disableGetContextFix was set at first
        // init, null is returned rather than the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated or re-entrant call never
            // injects twice.
            this.injected = true;
            ((VideoStreamingSettingSheetFragment_GeneratedInjector) generatedComponent()).injectVideoStreamingSettingSheetFragment((VideoStreamingSettingSheetFragment) d_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the wrapped context
        // instead of the plain one from super.
        return result.cloneInContext(g_2.c(result, this));
    }
}
