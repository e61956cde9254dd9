/*
 * Creates ContentsQuestionHistoryPresenter through its constructor, for Dagger. create() stores
 * providers for the find-history use case and the use-case handler. get() reads both at call time
 * and passes them to newInstance, which calls the constructor with them in that order. Unlike the
 * module factory in this package, no null check is applied, because a constructor cannot return
 * null.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserQuestionHistorySingleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class ContentsQuestionHistoryPresenter_Factory implements Factory<ContentsQuestionHistoryPresenter> {
    private final Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider;

    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    private ContentsQuestionHistoryPresenter_Factory(
            Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider,
            Provider<UseCaseHandler> useCaseHandlerProvider) {
        this.findUserQuestionHistorySingleUseCaseProvider = findUserQuestionHistorySingleUseCaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    @Override
    public ContentsQuestionHistoryPresenter get() {
        // Resolves both providers on every call and builds a new presenter each time; any sharing
        // comes from whatever wraps this factory.
        return newInstance(findUserQuestionHistorySingleUseCaseProvider.get(), useCaseHandlerProvider.get());
    }

    public static ContentsQuestionHistoryPresenter_Factory create(
            Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider,
            Provider<UseCaseHandler> useCaseHandlerProvider) {
        return new ContentsQuestionHistoryPresenter_Factory(findUserQuestionHistorySingleUseCaseProvider, useCaseHandlerProvider);
    }

    /**
     * Static, so a component that already holds both values can build the presenter without going
     * through providers.
     */
    public static ContentsQuestionHistoryPresenter newInstance(
            FindUserQuestionHistorySingleUseCase findUserQuestionHistorySingleUseCase,
            UseCaseHandler useCaseHandler) {
        return new ContentsQuestionHistoryPresenter(findUserQuestionHistorySingleUseCase, useCaseHandler);
    }
}
