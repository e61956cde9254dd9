/*
 * Base class for VideoStreamingSettingSheetFragment, a bottom sheet, that ties the fragment to a
 * Hilt component and fills its fields. Both onAttach overloads first build a ContextWrapper around
 * the host context and then call inject. inject asks a lazily created FragmentComponentManager for
 * the component and passes this fragment to it. getContext and onGetLayoutInflater hand out a
 * wrapper bound to this fragment, and the ViewModel factory is wrapped in the same way. Wrapper
 * creation and injection each happen at most once per instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting;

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

public abstract class Hilt_VideoStreamingSettingSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in fragmentComponentManager sees a fully built
     * manager written by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, at the first attach; when true, getContext keeps returning the wrapper even after
     * the fragment loses its host.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_VideoStreamingSettingSheetFragment() {
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection. Both onAttach overloads run these two steps, so
        // the null check and the injected flag turn the repeat into a no-op.
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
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
        // The wrapper is never reset, so attaching again to a different activity is refused here
        // rather than injecting with a stale context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    Hilt_VideoStreamingSettingSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a second attach never injects twice.
            this.injected = true;
            ((VideoStreamingSettingSheetFragment_GeneratedInjector) generatedComponent()).injectVideoStreamingSettingSheetFragment((VideoStreamingSettingSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see a wrapper tied to this fragment instead of the
        // bare host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
