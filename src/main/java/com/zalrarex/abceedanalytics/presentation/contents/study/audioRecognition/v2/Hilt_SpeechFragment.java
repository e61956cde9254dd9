/*
 * Gives SpeechFragment its dependencies through Hilt during attachment. Both onAttach overloads
 * first create, once, a ContextWrapper that links the host context to this fragment. They then
 * cast the fragment component to SpeechFragment_GeneratedInjector and inject the subclass. The
 * component comes from a FragmentComponentManager built on first use, and ViewModels are created
 * through DefaultViewModelFactories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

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

public abstract class Hilt_SpeechFragment extends Fragment implements GeneratedComponentManager<Object> {
	private ContextWrapper componentContext;

	private boolean disableGetContextFix = false;

	/**
	 * Read without the lock in fragmentComponentManager, so it is volatile to publish a manager
	 * that another thread created.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	Hilt_SpeechFragment() {
		super();
	}

	Hilt_SpeechFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Object generatedComponent() {
		return fragmentComponentManager().generatedComponent();
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public GeneratedComponentManager componentManager() {
		return fragmentComponentManager();
	}

	public final FragmentComponentManager fragmentComponentManager() {
		if(componentManager == null) {
			synchronized(componentManagerLock) {
				if(componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public Context getContext() {
		// Returns null while detached unless the fix flag, read during an earlier initialization,
		// is true. In that case the wrapper kept from that attach is returned.
		if(super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Fragment override
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	private void initializeComponentContext() {
		if(componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Both reads use super.getContext, because this class's getContext would call back
			// into this method while the wrapper is still null.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void inject() {
		// The flag is set before injecting, so the second onAttach overload in one attach skips
		// injection, and an injection that throws is never retried.
		if(!injected) {
			injected = true;
			((SpeechFragment_GeneratedInjector) generatedComponent())
					.injectSpeechFragment(UnsafeCasts.<SpeechFragment>unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive a wrapper around the inflater's own context that also refers to
		// this fragment, rather than the plain host context.
		return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedContext = componentContext;
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
