/*
 * Assigns AddMyWordSheetFragment's presenter field. injectMembers pulls a presenter from the
 * stored provider each time it runs and passes it to injectPresenter, which only writes the field.
 * The private constructor leaves create as the way to build one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddMyWordSheetFragment_MembersInjector implements MembersInjector<AddMyWordSheetFragment> {
	private final Provider<AddMyWordSheetPresenter> presenterProvider;

	private AddMyWordSheetFragment_MembersInjector(
			Provider<AddMyWordSheetPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(AddMyWordSheetFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static MembersInjector<AddMyWordSheetFragment> create(
			Provider<AddMyWordSheetPresenter> presenterProvider) {
		return new AddMyWordSheetFragment_MembersInjector(presenterProvider);
	}

	public static void injectPresenter(AddMyWordSheetFragment instance,
			AddMyWordSheetPresenter presenter) {
		instance.presenter = presenter;
	}
}
