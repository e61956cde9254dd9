/*
 * Builds an AddMyWordInfoPresenter by delegating to the module's provideAddMyWordInfoPresenter
 * method. An instance holds the module and four raw Providers, which are set once through create
 * because the constructor is private. Each get() call asks every Provider for a value, casts each
 * value to its use-case type and passes all four to the static provideAddMyWordInfoPresenter. That
 * static method forwards them to the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory implements Factory {
    /**
     * The module whose instance method provideAddMyWordInfoPresenter builds the presenter; this
     * factory never calls the presenter constructor itself.
     */
    private final AddMyWordInfoActivityModule module;

    private final Provider findWordDictUseCaseProvider;

    private final Provider findPhraseDictUseCaseProvider;

    private final Provider accountUsecaseProvider;

    private final Provider useCaseHandlerProvider;

    private AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory(
            AddMyWordInfoActivityModule module,
            Provider findWordDictUseCaseProvider,
            Provider findPhraseDictUseCaseProvider,
            Provider accountUsecaseProvider,
            Provider useCaseHandlerProvider) {
        this.module = module;
        this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
        this.findPhraseDictUseCaseProvider = findPhraseDictUseCaseProvider;
        this.accountUsecaseProvider = accountUsecaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    @Override
    public AddMyWordInfoPresenter get() {
        // The Providers are raw, so each get() returns Object and must be cast here. A Provider
        // that yields the wrong type throws ClassCastException at this call, not when create runs.
        // The argument order must match the parameters of the static method.
        return provideAddMyWordInfoPresenter(module, (GetBooksDictMeaningUseCase) findWordDictUseCaseProvider.get(), (GetBooksDictMeaningPhraseUseCase) findPhraseDictUseCaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
    }

    public static AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory create(
            AddMyWordInfoActivityModule module,
            Provider findWordDictUseCaseProvider,
            Provider findPhraseDictUseCaseProvider,
            Provider accountUsecaseProvider,
            Provider useCaseHandlerProvider) {
        return new AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory(module, findWordDictUseCaseProvider, findPhraseDictUseCaseProvider, accountUsecaseProvider, useCaseHandlerProvider);
    }

    public static AddMyWordInfoPresenter provideAddMyWordInfoPresenter(
            AddMyWordInfoActivityModule instance, GetBooksDictMeaningUseCase gbdmuc,
            GetBooksDictMeaningPhraseUseCase gbdmpuc, SyncAccountManageUseCase samuc,
            UseCaseHandler handler) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands back a null presenter.
        return (AddMyWordInfoPresenter) Preconditions.checkNotNullFromProvides(instance.provideAddMyWordInfoPresenter(gbdmuc, gbdmpuc, samuc, handler));
    }
}
