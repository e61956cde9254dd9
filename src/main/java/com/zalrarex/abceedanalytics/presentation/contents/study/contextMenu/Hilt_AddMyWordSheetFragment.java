/*
 * Connects AddMyWordSheetFragment, a bottom-sheet dialog fragment, to Hilt injection. When
 * attached, it wraps the host context once with a link to this fragment. It then injects the
 * subclass by casting the fragment component to AddMyWordSheetFragment_GeneratedInjector. The
 * component comes from a FragmentComponentManager created on first need, and getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt's wrappers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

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

public abstract class Hilt_AddMyWordSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
	private ContextWrapper componentContext;

	private boolean disableGetContextFix = false;

	private volatile FragmentComponentManager componentManager;

	/**
	 * A private lock, so creating the component manager cannot contend with outside code that
	 * synchronizes on this fragment.
	 */
	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	Hilt_AddMyWordSheetFragment() {
		super();
	}

	Hilt_AddMyWordSheetFragment(int contentLayoutId) {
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
	 * The outer null check avoids locking once the manager exists. The inner one stops a thread
	 * that waited on the lock from creating a second manager.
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
			// Calls super.getContext rather than getContext, which would re-enter this method
			// while the wrapper is still null.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void inject() {
		if(!injected) {
			// Marked before the component call, so the second onAttach overload, which can run in
			// the same attach, and later reattachments inject nothing more.
			injected = true;
			((AddMyWordSheetFragment_GeneratedInjector) generatedComponent())
					.injectAddMyWordSheetFragment(UnsafeCasts.<AddMyWordSheetFragment>unsafeCast(this));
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
		// The wrapper is never reset, so reattaching this instance to another activity fails this
		// check.
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
