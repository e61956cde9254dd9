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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for VideoPhraseStudyResultFragment. It wraps the fragment's context, injects the fragment
 * once on attach, and passes the inflater and view model factory through the component manager.
 */
public abstract class Hilt_VideoPhraseStudyResultFragment extends Fragment implements GeneratedComponentManager {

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
     * Set before the injector runs, so inject() works at most once even when both onAttach
     * overloads fire. If the injector throws, it is not retried.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject() runs. Both steps act only once, so
        // onAttach(Activity) repeating them changes nothing.
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The unlocked read is tried first. The volatile field makes a manager set by another
        // thread fully visible, and the locked recheck keeps two threads from creating two
        // managers.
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
    Hilt_VideoPhraseStudyResultFragment() {
        super();
    }

    /**
     * @see Fragment#Fragment(int)
     */
    Hilt_VideoPhraseStudyResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Wraps the fragment's context once and reads whether the getContext() fix is disabled.
     */
    private void initializeComponentContext() {
        // Only the first call wraps. The wrapper and flag are never reset, even after detach.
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
            ((VideoPhraseStudyResultFragment_GeneratedInjector) generatedComponent())
                    .injectVideoPhraseStudyResultFragment(
                            (VideoPhraseStudyResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Returns a new inflater bound to the context from FragmentComponentManager.createContextWrapper, leaving the inflater from super
        // unchanged.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
