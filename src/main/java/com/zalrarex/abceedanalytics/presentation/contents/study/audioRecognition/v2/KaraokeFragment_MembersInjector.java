/*
 * Fills KaraokeFragment's presenter field from a Provider of KaraokePresenter. injectMembers asks
 * the provider for a value on every call and passes it to the static injectPresenter, which
 * callers can also use directly. Instances come only from create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class KaraokeFragment_MembersInjector implements MembersInjector<KaraokeFragment> {
	private final Provider<KaraokePresenter> presenterProvider;

	private KaraokeFragment_MembersInjector(Provider<KaraokePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(KaraokeFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static MembersInjector<KaraokeFragment> create(Provider<KaraokePresenter> presenterProvider) {
		return new KaraokeFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(KaraokeFragment instance, KaraokePresenter presenter) {
		instance.presenter = presenter;
	}
}
