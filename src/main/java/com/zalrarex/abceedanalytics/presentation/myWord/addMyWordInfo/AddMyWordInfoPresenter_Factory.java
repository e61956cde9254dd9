/*
 * Builds an AddMyWordInfoPresenter by calling its constructor directly, with no module in between.
 * Four raw Providers are kept. Every get() pulls one value from each Provider, casts it to its
 * use-case type and passes the values to newInstance in constructor order. create wraps the
 * Providers, while newInstance can be called on its own when the four dependencies are already at
 * hand.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AddMyWordInfoPresenter_Factory implements Factory {
    private final Provider findWordDictUseCaseProvider;

    private final Provider findPhraseDictUseCaseProvider;

    private final Provider mAccountUsecaseProvider;

    private final Provider mUseCaseHandlerProvider;

    private AddMyWordInfoPresenter_Factory(
            Provider findWordDictUseCaseProvider,
            Provider findPhraseDictUseCaseProvider,
            Provider mAccountUsecaseProvider,
            Provider mUseCaseHandlerProvider) {
        this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
        this.findPhraseDictUseCaseProvider = findPhraseDictUseCaseProvider;
        this.mAccountUsecaseProvider = mAccountUsecaseProvider;
        this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    }

    @Override
    public AddMyWordInfoPresenter get() {
        // Each get() builds a new presenter from fresh Provider values, so any sharing comes only
        // from what the Providers return. A Provider that yields another type fails with
        // ClassCastException at this cast.
        return newInstance((GetBooksDictMeaningUseCase) findWordDictUseCaseProvider.get(), (GetBooksDictMeaningPhraseUseCase) findPhraseDictUseCaseProvider.get(), (SyncAccountManageUseCase) mAccountUsecaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
    }

    public static AddMyWordInfoPresenter_Factory create(
            Provider findWordDictUseCaseProvider,
            Provider findPhraseDictUseCaseProvider,
            Provider mAccountUsecaseProvider,
            Provider mUseCaseHandlerProvider) {
        return new AddMyWordInfoPresenter_Factory(findWordDictUseCaseProvider, findPhraseDictUseCaseProvider, mAccountUsecaseProvider, mUseCaseHandlerProvider);
    }

    public static AddMyWordInfoPresenter newInstance(GetBooksDictMeaningUseCase findWordDictUseCase,
                                                     GetBooksDictMeaningPhraseUseCase findPhraseDictUseCase,
                                                     SyncAccountManageUseCase mAccountUsecase,
                                                     UseCaseHandler mUseCaseHandler) {
        // Unlike the module-based presenter factory, this path applies no null check, since a
        // constructor call cannot return null.
        return new AddMyWordInfoPresenter(findWordDictUseCase, findPhraseDictUseCase, mAccountUsecase, mUseCaseHandler);
    }
}
