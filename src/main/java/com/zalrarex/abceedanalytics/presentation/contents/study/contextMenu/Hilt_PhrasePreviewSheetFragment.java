/*
 * Lets PhrasePreviewSheetFragment receive its dependencies from Hilt when it attaches. Attachment
 * creates, once, a ContextWrapper that points at this fragment. It then fetches the component from
 * a lazily built FragmentComponentManager and injects through
 * PhrasePreviewSheetFragment_GeneratedInjector. getContext returns that same wrapper, inflated
 * views get their own wrapper, and ViewModels come from the DefaultViewModelFactories factory.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PhrasePreviewSheetFragment extends Fragment implements GeneratedComponentManager<Object> {
	private ContextWrapper componentContext;

	private boolean disableGetContextFix = false;

	/**
	 * Volatile because fragmentComponentManager reads it outside the lock; the lock only guards
	 * creation.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	Hilt_PhrasePreviewSheetFragment() {
		super();
	}

	Hilt_PhrasePreviewSheetFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final Object generatedComponent() {
		return fragmentComponentManager().generatedComponent();
	}

	/**
	 * Protected and non-final so a subclass can supply a different manager.
	 * fragmentComponentManager calls it only while none exists.
	 */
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
		// With no host context and the fix flag still false, null is returned. If the flag was
		// read as true, the method returns the wrapper from the earlier attach instead.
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

	/**
	 * The check-and-set flag keeps injection to one run per instance, even though one attach can
	 * reach this from both onAttach overloads.
	 */
	protected void inject() {
		if(!injected) {
			injected = true;
			((PhrasePreviewSheetFragment_GeneratedInjector) generatedComponent())
					.injectPhrasePreviewSheetFragment(UnsafeCasts.<PhrasePreviewSheetFragment>unsafeCast(this));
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
		// A wrapper left from a previous attach must resolve to the activity now attaching.
		// Otherwise checkState fails, which rejects reusing the fragment across activities.
		Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
