/*
 * Builds AddMyWordSheetPresenter through its constructor rather than through the module. get pulls
 * a SyncMyWordManageUseCase from the provider each time and passes it to newInstance, which also
 * serves callers that already hold a use case. Every call yields a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class AddMyWordSheetPresenter_Factory implements Factory<AddMyWordSheetPresenter> {
	private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

	private AddMyWordSheetPresenter_Factory(
			Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
		this.myWordUseCaseProvider = myWordUseCaseProvider;
	}

	@Override
	public AddMyWordSheetPresenter get() {
		return newInstance(myWordUseCaseProvider.get());
	}

	public static AddMyWordSheetPresenter_Factory create(
			Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
		return new AddMyWordSheetPresenter_Factory(myWordUseCaseProvider);
	}

	public static AddMyWordSheetPresenter newInstance(SyncMyWordManageUseCase myWordUseCase) {
		return new AddMyWordSheetPresenter(myWordUseCase);
	}
}
