/*
 * Supplies AddMyWordSheetPresenter by delegating to AddMyWordSheetModule's provide method. Each
 * get pulls a SyncMyWordManageUseCase from its provider and calls that method on the stored module
 * instance. Whether presenters are shared therefore depends on the module, not on this class.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory implements Factory<AddMyWordSheetPresenter> {
	private final AddMyWordSheetModule module;

	private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

	private AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory(AddMyWordSheetModule module,
			Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
		this.module = module;
		this.myWordUseCaseProvider = myWordUseCaseProvider;
	}

	@Override
	public AddMyWordSheetPresenter get() {
		return provideAddMyWordSheetPresenter(module, myWordUseCaseProvider.get());
	}

	public static AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory create(
			AddMyWordSheetModule module,
			Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
		return new AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory(module, myWordUseCaseProvider);
	}

	public static AddMyWordSheetPresenter provideAddMyWordSheetPresenter(AddMyWordSheetModule instance,
			SyncMyWordManageUseCase myWordUseCase) {
		// checkNotNullFromProvides throws if the module method returns null, so a null presenter
		// never reaches the caller. A non-null result passes through unchanged.
		return Preconditions.checkNotNullFromProvides(instance.provideAddMyWordSheetPresenter(myWordUseCase));
	}
}
