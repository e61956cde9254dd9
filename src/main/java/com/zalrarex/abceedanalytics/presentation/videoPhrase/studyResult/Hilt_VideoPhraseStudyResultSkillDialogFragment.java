package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for VideoPhraseStudyResultSkillDialogFragment. It wraps the dialog fragment's context,
 * injects it once on attach, and passes the inflater and view model factory through the component
 * manager.
 */
public abstract class Hilt_VideoPhraseStudyResultSkillDialogFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * The fragment's context wrapped for the component, created in {@link #initializeComponentContext()}.
     */
    private ContextWrapper componentContext;
    /**
     * The component manager for this Fragment, created lazily by {@link #getComponentManager()}.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Whether getContext() keeps returning the wrapped context when the fragment has none of its own.
     */
    private boolean disableGetContextFix = false;
    /**
     * Lock used to ensure thread safety when creating {@link #componentManager}.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so injection happens at most once across both onAttach
     * overloads, and a failed injection is not retried.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject() runs. Both calls act only once, so the second
        // onAttach overload repeats them harmlessly.
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The volatile field makes the unlocked read see a fully built manager. The recheck inside
        // the lock stops two threads from each creating one.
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
        // An already wrapped context must belong to the same activity.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    /**
     * Constructor for subclasses to call.
     */
    Hilt_VideoPhraseStudyResultSkillDialogFragment() {
        super();
    }

    /**
     * Passes the content layout resource id to DialogFragment(int).
     */
    Hilt_VideoPhraseStudyResultSkillDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Wraps the fragment's context once and reads whether the getContext() fix is disabled.
     */
    private void initializeComponentContext() {
        // Only the first call wraps. The wrapper and flag stay fixed even after detach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates and returns the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a context of its own the fragment returns null, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            // return the wrapped Context
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoPhraseStudyResultSkillDialogFragment_GeneratedInjector) generatedComponent())
                    .injectVideoPhraseStudyResultSkillDialogFragment(
                            (VideoPhraseStudyResultSkillDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper. The inflater from super is left
        // unchanged.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
