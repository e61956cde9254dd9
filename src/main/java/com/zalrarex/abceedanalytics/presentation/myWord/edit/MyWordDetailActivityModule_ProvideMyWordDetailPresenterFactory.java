/*
 * Builds a MyWordDetailPresenter through the module's provideMyWordDetailPresenter, feeding it ten
 * use cases and a UseCaseHandler. The factory keeps the module and eleven raw Providers, set once
 * by the private constructor through create. Each get() pulls one value from every Provider, casts
 * each value to its expected type and passes them in a fixed order to the static
 * provideMyWordDetailPresenter. That static method forwards them unchanged to the module and
 * rejects a null result. The static method can also be called directly when all the dependencies
 * are already resolved.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase;

public final class MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory implements Factory {
    /**
     * The module that performs the construction. It is stored on the factory because its provide
     * method is an instance method, not a static one.
     */
    private final MyWordDetailActivityModule module;

    /**
     * Each Provider field is raw, so its value is typed only by the cast in get(). The field order
     * matches the parameter order of provideMyWordDetailPresenter after the leading module.
     */
    private final Provider accountUseCaseProvider;

    private final Provider wordUseCaseProvider;

    private final Provider deleteMyWordCategoryUseCaseProvider;

    private final Provider deleteMyWordSubCategoryUseCaseProvider;

    private final Provider findWordDictUseCaseProvider;

    private final Provider sendMyWordUseCaseProvider;

    private final Provider updateWordAndDeleteStatusUseCaseProvider;

    private final Provider syncManageContentsStatusUseCaseProvider;

    private final Provider findContentsQuestionUseCaseProvider;

    private final Provider sendLogUseCaseProvider;

    private final Provider useCaseHandlerProvider;

    /**
     * Private, so instances come only from create. No Provider is checked for null here, so a null
     * Provider fails with NullPointerException on the first get().
     */
    private MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory(
            MyWordDetailActivityModule module,
            Provider accountUseCaseProvider,
            Provider wordUseCaseProvider,
            Provider deleteMyWordCategoryUseCaseProvider,
            Provider deleteMyWordSubCategoryUseCaseProvider,
            Provider findWordDictUseCaseProvider,
            Provider sendMyWordUseCaseProvider,
            Provider updateWordAndDeleteStatusUseCaseProvider,
            Provider syncManageContentsStatusUseCaseProvider,
            Provider findContentsQuestionUseCaseProvider,
            Provider sendLogUseCaseProvider,
            Provider useCaseHandlerProvider) {
        this.module = module;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.wordUseCaseProvider = wordUseCaseProvider;
        this.deleteMyWordCategoryUseCaseProvider = deleteMyWordCategoryUseCaseProvider;
        this.deleteMyWordSubCategoryUseCaseProvider = deleteMyWordSubCategoryUseCaseProvider;
        this.findWordDictUseCaseProvider = findWordDictUseCaseProvider;
        this.sendMyWordUseCaseProvider = sendMyWordUseCaseProvider;
        this.updateWordAndDeleteStatusUseCaseProvider = updateWordAndDeleteStatusUseCaseProvider;
        this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
        this.findContentsQuestionUseCaseProvider = findContentsQuestionUseCaseProvider;
        this.sendLogUseCaseProvider = sendLogUseCaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
    }

    @Override
    public MyWordDetailPresenter get() {
        // The order matters: the static method takes eleven positional use-case arguments, and
        // swapping two raw Providers still compiles but throws ClassCastException here at call
        // time. A fresh value is requested from every Provider on each call, so nothing is reused
        // between presenters unless a Provider returns the same instance.
        return provideMyWordDetailPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (SyncMyWordManageUseCase) wordUseCaseProvider.get(), (DeleteMyWordCategoryUseCase) deleteMyWordCategoryUseCaseProvider.get(), (DeleteMyWordSubCategoryUseCase) deleteMyWordSubCategoryUseCaseProvider.get(), (GetBooksDictMeaningUseCase) findWordDictUseCaseProvider.get(), (SendMyWordUseCase) sendMyWordUseCaseProvider.get(), (UpdateWordAndDeleteStatusUseCase) updateWordAndDeleteStatusUseCaseProvider.get(), (SyncManageContentsStatusUseCase) syncManageContentsStatusUseCaseProvider.get(), (FindContentsQuestionUseCase) findContentsQuestionUseCaseProvider.get(), (SendLogUseCase) sendLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
    }

    public static MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory create(
            MyWordDetailActivityModule module,
            Provider accountUseCaseProvider,
            Provider wordUseCaseProvider,
            Provider deleteMyWordCategoryUseCaseProvider,
            Provider deleteMyWordSubCategoryUseCaseProvider,
            Provider findWordDictUseCaseProvider,
            Provider sendMyWordUseCaseProvider,
            Provider updateWordAndDeleteStatusUseCaseProvider,
            Provider syncManageContentsStatusUseCaseProvider,
            Provider findContentsQuestionUseCaseProvider,
            Provider sendLogUseCaseProvider,
            Provider useCaseHandlerProvider) {
        // The Providers go to the constructor in the same order as the parameters. Because all
        // eleven are raw, the compiler cannot catch a swapped pair.
        return new MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory(module, accountUseCaseProvider, wordUseCaseProvider, deleteMyWordCategoryUseCaseProvider, deleteMyWordSubCategoryUseCaseProvider, findWordDictUseCaseProvider, sendMyWordUseCaseProvider, updateWordAndDeleteStatusUseCaseProvider, syncManageContentsStatusUseCaseProvider, findContentsQuestionUseCaseProvider, sendLogUseCaseProvider, useCaseHandlerProvider);
    }

    public static MyWordDetailPresenter provideMyWordDetailPresenter(
            MyWordDetailActivityModule instance, SyncAccountManageUseCase samuc,
            SyncMyWordManageUseCase smwmuc, DeleteMyWordCategoryUseCase dmwcuc,
            DeleteMyWordSubCategoryUseCase dmwscuc, GetBooksDictMeaningUseCase gbdmuc,
            SendMyWordUseCase smwuc, UpdateWordAndDeleteStatusUseCase uwadsuc,
            SyncManageContentsStatusUseCase smcsuc, FindContentsQuestionUseCase fcquc,
            SendLogUseCase sluc, UseCaseHandler handler) {
        // The eleven arguments are forwarded unchanged. The result passes through
        // checkNotNullFromProvides, which throws NullPointerException on null, so get() never
        // yields a null presenter.
        return (MyWordDetailPresenter) Preconditions.checkNotNullFromProvides(instance.provideMyWordDetailPresenter(samuc,
                smwmuc, dmwcuc, dmwscuc, gbdmuc, smwuc, uwadsuc, smcsuc, fcquc, sluc, handler));
    }
}
