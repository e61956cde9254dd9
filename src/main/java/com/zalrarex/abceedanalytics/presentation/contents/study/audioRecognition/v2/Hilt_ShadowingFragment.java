/*
 * Hooks ShadowingFragment into Hilt injection when it attaches. Attaching builds one context
 * wrapper tied to this fragment. It then injects the subclass through the component from a lazily
 * created FragmentComponentManager, cast to ShadowingFragment_GeneratedInjector. getContext and
 * the layout inflater hand out wrapped contexts, and ViewModels come from a factory built by
 * DefaultViewModelFactories.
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

public abstract class Hilt_ShadowingFragment extends Fragment implements GeneratedComponentManager<Object> {
	private ContextWrapper componentContext;

	private boolean disableGetContextFix = false;

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Set before the injection call, so a second onAttach overload in the same attach, or any
	 * later attach, injects nothing. If injection throws, it is not retried.
	 */
	private boolean injected = false;

	Hilt_ShadowingFragment() {
		super();
	}

	Hilt_ShadowingFragment(int contentLayoutId) {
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

	/**
	 * Double-checked locking: once the manager exists, the common path skips the lock. The
	 * re-check inside the lock stops two racing threads from both calling createComponentManager.
	 */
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
		// Before the first attach the flag is still false, so a missing host context gives null.
		// Once the flag has been read as true, the earlier wrapper keeps being returned even after
		// detach.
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
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void inject() {
		if(!injected) {
			injected = true;
			((ShadowingFragment_GeneratedInjector) generatedComponent())
					.injectShadowingFragment(UnsafeCasts.<ShadowingFragment>unsafeCast(this));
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
		return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedContext = componentContext;
		// A non-null wrapper means an earlier attach. Its activity must be the one now attaching,
		// or checkState fails with the message given.
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
