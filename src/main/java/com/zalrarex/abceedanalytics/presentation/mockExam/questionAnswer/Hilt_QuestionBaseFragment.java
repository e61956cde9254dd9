/*
 * Wires the question-base fragment into dependency injection: on attach it wraps the host context
 * in a component-aware wrapper, then injects members once through a lazily created component
 * manager. getContext hands out that wrapper instead of the raw context. The layout inflater is
 * cloned onto a similar wrapper, so inflated views see the fragment's component. The default
 * ViewModel factory is wrapped in the same way as for the activity.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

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

public abstract class Hilt_QuestionBaseFragment extends Fragment
    implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This flag is read from the host context on first attach; when it is true, getContext no
     * longer returns null early before attachment.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_QuestionBaseFragment() {
        disableGetContextFix = false;
    }

    Hilt_QuestionBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        disableGetContextFix = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads run this pair; the null check and the injected flag turn the
        // second call into a no-op.
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once per fragment instance, so later attaches keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment no context is reported, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // This uses the same double-checked locking as the activity's manager, giving one manager
        // per fragment, created on first use.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Injection happens at most once per instance, even though onAttach can run through both
        // overloads.
        if (!injected) {
            injected = true;
            ((QuestionBaseFragment_GeneratedInjector) generatedComponent())
                    .injectQuestionBaseFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // A fragment re-attached to a different activity fails here, because its wrapper and
        // injected members still belong to the first one; re-attaching to the same activity
        // passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the original inflater untouched, while views inflated through the clone
        // get the fragment's wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
