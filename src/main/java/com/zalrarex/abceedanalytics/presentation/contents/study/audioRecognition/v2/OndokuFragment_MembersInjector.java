/*
 * Sets OndokuFragment's presenter field. Each injectMembers call pulls a new value from the stored
 * Provider and hands it to injectPresenter. That static method only assigns the field, so it also
 * serves callers holding a presenter. The constructor is private, leaving create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class OndokuFragment_MembersInjector implements MembersInjector<OndokuFragment> {
	private final Provider<OndokuPresenter> presenterProvider;

	private OndokuFragment_MembersInjector(Provider<OndokuPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(OndokuFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static MembersInjector<OndokuFragment> create(Provider<OndokuPresenter> presenterProvider) {
		return new OndokuFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(OndokuFragment instance, OndokuPresenter presenter) {
		instance.presenter = presenter;
	}
}
