/*
 * Injects ShadowingFragment's presenter field. injectMembers takes a value from the
 * ShadowingPresenter Provider on every call and delegates the assignment to the static
 * injectPresenter, which can also be called with a presenter obtained elsewhere. Build instances
 * through create, since the constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ShadowingFragment_MembersInjector implements MembersInjector<ShadowingFragment> {
	private final Provider<ShadowingPresenter> presenterProvider;

	private ShadowingFragment_MembersInjector(Provider<ShadowingPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(ShadowingFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static MembersInjector<ShadowingFragment> create(Provider<ShadowingPresenter> presenterProvider) {
		return new ShadowingFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(ShadowingFragment instance, ShadowingPresenter presenter) {
		instance.presenter = presenter;
	}
}
