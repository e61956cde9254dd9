/*
 * Builds a ContentsQuestionHistoryPresenter for Dagger by calling
 * ContentsQuestionHistoryActivityModule.provideQuestionHistoryPresenter. Dagger wires an instance
 * through create() with the module and two providers. Each get() pulls a use case and a handler
 * from those providers, passes them to the module method and rejects a null result. The static
 * helper makes the same call for callers that already hold the values.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserQuestionHistorySingleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory implements Factory<ContentsQuestionHistoryPresenter> {
    /**
     * The module whose provideQuestionHistoryPresenter does the construction; it is fixed at
     * creation and shared by every get() call.
     */
    private final ContentsQuestionHistoryActivityModule module;

    /**
     * Providers are stored instead of their values, so each get() resolves dependencies at call
     * time under whatever scoping those providers apply.
     */
    private final Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider;

    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    private ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory(
            ContentsQuestionHistoryActivityModule module,
            Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider,
            Provider<UseCaseHandler> useCaseHandlerProvider) {
        this.module = module;
        this.findUserQuestionHistorySingleUseCaseProvider = findUserQuestionHistorySingleUseCaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    @Override
    public ContentsQuestionHistoryPresenter get() {
        // Nothing is cached here, so two get() calls run the module method twice. Whether callers
        // share one presenter depends on the module and on any scoping wrapped around this
        // factory.
        ContentsQuestionHistoryPresenter instance = provideQuestionHistoryPresenter(
                module,
                findUserQuestionHistorySingleUseCaseProvider.get(),
                useCaseHandlerProvider.get()
        );
        return instance;
    }

    public static ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory create(
            ContentsQuestionHistoryActivityModule module,
            Provider<FindUserQuestionHistorySingleUseCase> findUserQuestionHistorySingleUseCaseProvider,
            Provider<UseCaseHandler> useCaseHandlerProvider) {
        return new ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory(module, findUserQuestionHistorySingleUseCaseProvider, useCaseHandlerProvider);
    }

    public static ContentsQuestionHistoryPresenter provideQuestionHistoryPresenter(
            ContentsQuestionHistoryActivityModule instance,
            FindUserQuestionHistorySingleUseCase findUserQuestionHistorySingleUseCase,
            UseCaseHandler useCaseHandler) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null presenter never reaches an injection site.
        return (ContentsQuestionHistoryPresenter) Preconditions.checkNotNullFromProvides(instance.provideQuestionHistoryPresenter(findUserQuestionHistorySingleUseCase, useCaseHandler));
    }
}
