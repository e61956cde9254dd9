package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Supplies the AddMyWordInfoPresenter by delegating to AddMyWordInfoActivityModule. The module
 * instance and the four providers are fixed at construction.
 */
public final class AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory implements b_2 {
    private final AddMyWordInfoActivityModule module;

    private final f_2 findWordDictUseCaseProvider;

    private final f_2 findPhraseDictUseCaseProvider;

    private final f_2 accountUsecaseProvider;

    private final f_2 useCaseHandlerProvider;

    private AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory(
            AddMyWordInfoActivityModule module,
            f_2 findWordDictUseCaseProvider,
            f_2 findPhraseDictUseCaseProvider,
            f_2 accountUsecaseProvider,
            f_2 useCaseHandlerProvider) {
        this.module = module;
        this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
        this.findPhraseDictUseCaseProvider = findPhraseDictUseCaseProvider;
        this.accountUsecaseProvider = accountUsecaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    /**
     * Nothing is cached here: every call asks all four providers again and asks the module again
     * for a presenter.
     */
    @Override
    public AddMyWordInfoPresenter get() {
        // The providers are untyped, so each cast relies on create() receiving them in the order
        // word dict, phrase dict, account, handler. A swap compiles but fails here with
        // ClassCastException.
        return provideAddMyWordInfoPresenter(module, (GetBooksDictMeaningUseCase) findWordDictUseCaseProvider.get(), (GetBooksDictMeaningPhraseUseCase) findPhraseDictUseCaseProvider.get(), (SyncAccountManageUseCase) accountUsecaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
    }

    public static AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory create(
            AddMyWordInfoActivityModule module,
            f_2 findWordDictUseCaseProvider,
            f_2 findPhraseDictUseCaseProvider,
            f_2 accountUsecaseProvider,
            f_2 useCaseHandlerProvider) {
        return new AddMyWordInfoActivityModule_ProvideAddMyWordInfoPresenterFactory(module, findWordDictUseCaseProvider, findPhraseDictUseCaseProvider, accountUsecaseProvider, useCaseHandlerProvider);
    }

    /**
     * Lets callers that already hold the use cases build the presenter without going through
     * providers.
     */
    public static AddMyWordInfoPresenter provideAddMyWordInfoPresenter(
            AddMyWordInfoActivityModule instance, GetBooksDictMeaningUseCase gbdmuc,
            GetBooksDictMeaningPhraseUseCase gbdmpuc, SyncAccountManageUseCase samuc,
            UseCaseHandler handler) {
        return (AddMyWordInfoPresenter) e_2.d(instance.provideAddMyWordInfoPresenter(gbdmuc, gbdmpuc, samuc, handler));
    }
}
