package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Builds AddMyWordInfoPresenter directly through its constructor, without a module.
 */
public final class AddMyWordInfoPresenter_Factory implements b_2 {
    private final f_2 findWordDictUseCaseProvider;

    private final f_2 findPhraseDictUseCaseProvider;

    private final f_2 mAccountUsecaseProvider;

    private final f_2 mUseCaseHandlerProvider;

    private AddMyWordInfoPresenter_Factory(
            f_2 findWordDictUseCaseProvider,
            f_2 findPhraseDictUseCaseProvider,
            f_2 mAccountUsecaseProvider,
            f_2 mUseCaseHandlerProvider) {
        this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
        this.findPhraseDictUseCaseProvider = findPhraseDictUseCaseProvider;
        this.mAccountUsecaseProvider = mAccountUsecaseProvider;
        this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    }

    /**
     * Every provider is called on each get(), so nothing is cached here.
     */
    @Override
    public AddMyWordInfoPresenter get() {
        // The casts depend on provider order: word dict, phrase dict, account, handler. A mismatch
        // in create() compiles but throws ClassCastException here.
        return newInstance((GetBooksDictMeaningUseCase) findWordDictUseCaseProvider.get(), (GetBooksDictMeaningPhraseUseCase) findPhraseDictUseCaseProvider.get(), (SyncAccountManageUseCase) mAccountUsecaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
    }

    public static AddMyWordInfoPresenter_Factory create(
            f_2 findWordDictUseCaseProvider,
            f_2 findPhraseDictUseCaseProvider,
            f_2 mAccountUsecaseProvider,
            f_2 mUseCaseHandlerProvider) {
        return new AddMyWordInfoPresenter_Factory(findWordDictUseCaseProvider, findPhraseDictUseCaseProvider, mAccountUsecaseProvider, mUseCaseHandlerProvider);
    }

    /**
     * Direct construction path for callers that already hold the use cases. The argument order
     * matches the presenter constructor.
     */
    public static AddMyWordInfoPresenter newInstance(GetBooksDictMeaningUseCase findWordDictUseCase,
                                                     GetBooksDictMeaningPhraseUseCase findPhraseDictUseCase,
                                                     SyncAccountManageUseCase mAccountUsecase,
                                                     UseCaseHandler mUseCaseHandler) {
        return new AddMyWordInfoPresenter(findWordDictUseCase, findPhraseDictUseCase, mAccountUsecase, mUseCaseHandler);
    }
}
